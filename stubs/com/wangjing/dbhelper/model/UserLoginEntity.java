// Stand-in for the maker's saved-account model (com.wangjing.dbhelper.model.UserLoginEntity), a greenDAO
// entity (com.greendao.UserLoginEntityDao): the accounts logged in on this device, for the account
// list and switching. The password is kept Base64-encoded, not as typed.
package com.wangjing.dbhelper.model;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class UserLoginEntity {
    private Long id;
    private int uid;
    private String userName;
    private String userPassword;
    private String avatar;
    private String phone;
    // null 为账号密码登录，否则为短信/第三方类型
    private String loginType;
    private long loginTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    // 库中存的编码后的密码
    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String password) {
        this.userPassword = password == null ? null
                : Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String getDecodeUserPassword() {
        return userPassword == null ? null
                : new String(Base64.decode(userPassword, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    // 从库中读出时直接放回编码后的值
    public void setEncodedUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
}
