/*
 * Plain bean for the logged-in user's profile, session token and chat credentials, with one getter
 * and one setter per field and no logic. The id field is a boxed Long and may be null. Every other
 * numeric field is a primitive int that reads 0 when never set.
 */
package com.pelmevex.app153369.entity;

/**
 * The logged-in user as the login APIs return it; the user table (UserDataEntityDao) keeps one row
 * for the current user.
 */
public class UserDataEntity {
    /**
     * This key is nullable, so getId can return null and callers that unbox it to a long must
     * check it first.
     */
    private Long id;
    /**
     * user_id is an int here, while DatingHomeHeaderEntity and MeetRecordListUserEntity hold
     * user_id as a String, so comparing them needs a conversion.
     */
    private int user_id;
    private String username;
    private String avatar;
    private String phone;
    private int gender;
    private String birthday;
    private String sign;
    private String email;
    /**
     * setToken stores whatever it is given with no check, so an empty or null token is kept as is.
     */
    private String token;
    /**
     * im_id, im_token and im_password are chat login values kept apart from token. All three are
     * plain strings with no validation.
     */
    private String im_id;
    private String im_token;
    private String im_password;
    private String country;
    private String intelcode;
    // 所在支部，0 表示未加入
    private int tribe_id;
    // 第三方登录未绑定（ret 1008）时带回的第三方昵称，不入库
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIm_id() {
        return im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public String getIm_token() {
        return im_token;
    }

    public void setIm_token(String im_token) {
        this.im_token = im_token;
    }

    public String getIm_password() {
        return im_password;
    }

    public void setIm_password(String im_password) {
        this.im_password = im_password;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getIntelcode() {
        return intelcode;
    }

    public void setIntelcode(String intelcode) {
        this.intelcode = intelcode;
    }

    public int getTribe_id() {
        return tribe_id;
    }

    public void setTribe_id(int tribe_id) {
        this.tribe_id = tribe_id;
    }
}
