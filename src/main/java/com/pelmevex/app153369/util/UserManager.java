/*
 * Exposes the logged-in user held in the user table, re-reading it from the database on every call
 * instead of caching it. Each getter calls getUserDataEntity, takes the first row, and substitutes
 * 0 or an empty string when no one is logged in. Writes go back through DbHelper: saveUser after
 * login, then updateUser, setGender and setBirthday modify the loaded row, and clear deletes every
 * row. The device id is kept apart from the user, in PreferenceStore.
 */
package com.pelmevex.app153369.util;

import android.text.TextUtils;

import com.pelmevex.app153369.entity.UserDataEntity;

import java.util.List;
import java.util.UUID;

import db.DbHelper;
import preference.PreferenceStore;

/**
 * 当前登录用户。用户表（DbHelper.getUserDb）只存当前用户一行，有行即已登录；
 * 每次都从表里读，登录、退出、切换账号后各页面看到的都是同一个用户。
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public UserDataEntity getUserDataEntity() {
        // Only the first row is used; an empty table means logged out and yields null.
        List<UserDataEntity> users = DbHelper.getUserDb().loadAll();
        return users.isEmpty() ? null : users.get(0);
    }

    public boolean isLogin() {
        return getUserDataEntity() != null;
    }

    public int getUid() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? 0 : user.getUser_id();
    }

    public String getUserName() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : user.getUsername();
    }

    public String getAvatar() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : user.getAvatar();
    }

    public String getPhone() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : user.getPhone();
    }

    public int getGender() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? 0 : user.getGender();
    }

    public String getToken() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : user.getToken();
    }

    public String getImId() {
        UserDataEntity user = getUserDataEntity();
        // The IM fields also guard against a null value on a present user, returning "" in both
        // cases.
        return user == null || user.getIm_id() == null ? "" : user.getIm_id();
    }

    public String getImToken() {
        UserDataEntity user = getUserDataEntity();
        return user == null || user.getIm_token() == null ? "" : user.getIm_token();
    }

    public String getPassword() {
        UserDataEntity user = getUserDataEntity();
        // Returns the user row's IM password field.
        return user == null || user.getIm_password() == null ? "" : user.getIm_password();
    }

    // 设备标识，首次使用时生成
    public String getUdid() {
        // The id is generated once, stored under "udid" and reused on later calls. clear() only
        // empties the user table, so the id survives logout.
        String udid = PreferenceStore.getInstance().getString("udid", "");
        if (TextUtils.isEmpty(udid)) {
            udid = UUID.randomUUID().toString();
            PreferenceStore.getInstance().putString("udid", udid);
        }
        return udid;
    }

    // 加入了支部的用户看党支部页
    public boolean shouldShowDangZhiBu() {
        UserDataEntity user = getUserDataEntity();
        // No logged-in user, or a tribe id of 0 or below, hides the page.
        return user != null && user.getTribe_id() > 0;
    }

    // 登录成功后保存
    public void saveUser(UserDataEntity user) {
        DbHelper.getInstance().save(user);
    }

    // 只更新传来的非空字段
    public void updateUser(UserDataEntity info) {
        // Merge rules: username, avatar, phone, birthday and email change only when non-empty.
        // Sign changes whenever it is non-null, so an empty sign clears it. Gender changes only
        // when nonzero. For example, info with username "" and sign "" keeps the old name but
        // blanks the sign. Nothing is saved when no user is logged in.
        UserDataEntity user = getUserDataEntity();
        if (user == null || info == null) {
            return;
        }
        if (!TextUtils.isEmpty(info.getUsername())) {
            user.setUsername(info.getUsername());
        }
        if (!TextUtils.isEmpty(info.getAvatar())) {
            user.setAvatar(info.getAvatar());
        }
        if (!TextUtils.isEmpty(info.getPhone())) {
            user.setPhone(info.getPhone());
        }
        if (info.getSign() != null) {
            user.setSign(info.getSign());
        }
        if (info.getGender() != 0) {
            user.setGender(info.getGender());
        }
        if (!TextUtils.isEmpty(info.getBirthday())) {
            user.setBirthday(info.getBirthday());
        }
        if (!TextUtils.isEmpty(info.getEmail())) {
            user.setEmail(info.getEmail());
        }
        DbHelper.getInstance().saveUserData(user);
    }

    public void setGender(int gender) {
        UserDataEntity user = getUserDataEntity();
        if (user != null) {
            user.setGender(gender);
            DbHelper.getInstance().saveUserData(user);
        }
    }

    public void setBirthday(String birthday) {
        UserDataEntity user = getUserDataEntity();
        if (user != null) {
            user.setBirthday(birthday);
            DbHelper.getInstance().saveUserData(user);
        }
    }

    // 退出登录
    public void clear() {
        // Afterwards getUserDataEntity finds no row, so isLogin is false and every getter returns
        // its default.
        DbHelper.getUserDb().deleteAll();
    }
}
