// Stand-in for the maker's user cache helper (com.qianfanyun.base.util.UserCacheUtil): keeps a copy of a
// user's profile by name and the way they last logged in. The logged-in user itself is stored by
// AccountUtil.saveUserData (util.UserManager), after the callers have checked for an earlier login.
package com.qianfanyun.base.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.qianfanyun.base.entity.umeng.event.UmengContentDetailEntity;

import java.util.ArrayList;
import java.util.List;

import preference.PreferenceStore;

public class UserCacheUtil {

    // 登录成功：缓存用户资料及登录方式（password/phone/第三方类型）
    public static void saveUser(Context context, UserDataEntity user, String loginType) {
        cacheUser(context, user);
        PreferenceStore.getInstance().putString("login_type", loginType);
    }

    public static void cacheUser(Context context, UserDataEntity user) {
        if (user != null) {
            PreferenceStore.getInstance().putString("user_cache_" + user.getUsername(), JSON.toJSONString(user));
        }
    }

    public static void clearUserCache(Context context, String userName) {
        PreferenceStore.getInstance().putString("user_cache_" + userName, null);
    }

    // 友盟统计无服务：上报的内容浏览事件只记在本地
    public static final List<UmengContentDetailEntity> reportedContents = new ArrayList<>();

    public static void reportUmengContent(Context context, UmengContentDetailEntity entity) {
        reportedContents.add(entity);
    }
}
