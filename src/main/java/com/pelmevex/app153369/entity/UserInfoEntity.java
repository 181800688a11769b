/*
 * Holds a user's account state as public fields with getters and setters and no logic of its own.
 * Yes/no states are int flags, except is_service, which is a boolean. The String fields and the
 * nested PhoneLimitEntity reference are returned exactly as stored.
 */
package com.pelmevex.app153369.entity;

public class UserInfoEntity {

    /**
     * Int flag rather than boolean, like is_join_meet, is_admin and is_enterprise; an unset value
     * reads 0.
     */
    public int is_forbid;

    public int is_join_meet;

    public int video_time_max;

    public int login_status;

    public String forbid_reason;

    public int is_admin;

    public int is_enterprise;

    public String third_app_token;

    /**
     * Nested object reference, null until set; getPhone_limit hands back the same instance, so
     * edits through it change this entity.
     */
    public PhoneLimitEntity phone_limit;

    /**
     * The only boolean flag here; its getter is getIs_service rather than isIs_service, matching
     * how the other getters are named.
     */
    public boolean is_service;

    public String wapToken;

    public int getIs_forbid() {
        return is_forbid;
    }

    public void setIs_forbid(int is_forbid) {
        this.is_forbid = is_forbid;
    }

    public int getIs_join_meet() {
        return is_join_meet;
    }

    public void setIs_join_meet(int is_join_meet) {
        this.is_join_meet = is_join_meet;
    }

    public int getVideo_time_max() {
        return video_time_max;
    }

    public void setVideo_time_max(int video_time_max) {
        this.video_time_max = video_time_max;
    }

    public int getLogin_status() {
        return login_status;
    }

    public void setLogin_status(int login_status) {
        this.login_status = login_status;
    }

    public String getForbid_reason() {
        return forbid_reason;
    }

    public void setForbid_reason(String forbid_reason) {
        this.forbid_reason = forbid_reason;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public int getIs_enterprise() {
        return is_enterprise;
    }

    public void setIs_enterprise(int is_enterprise) {
        this.is_enterprise = is_enterprise;
    }

    public PhoneLimitEntity getPhone_limit() {
        return phone_limit;
    }

    public void setPhone_limit(PhoneLimitEntity phone_limit) {
        this.phone_limit = phone_limit;
    }

    /**
     * Token strings are returned as stored, with no null-to-empty mapping, so both this getter and
     * getWapToken can return null.
     */
    public String getThird_app_token() {
        return third_app_token;
    }

    public void setThird_app_token(String third_app_token) {
        this.third_app_token = third_app_token;
    }

    public boolean getIs_service() {
        return is_service;
    }

    public void setIs_service(boolean is_service) {
        this.is_service = is_service;
    }

    public String getWapToken() {
        return wapToken;
    }

    public void setWapToken(String wapToken) {
        this.wapToken = wapToken;
    }
}
