/*
 * Bean for one dating user card, with one private field per attribute and plain getters and
 * setters. age, height, education and job start as empty strings, and hot_tag starts as Integer 0,
 * so a fresh instance yields blanks rather than null. user_id, username and avatar have no
 * default.
 */
package com.pelmevex.app153369.entity.home;

/**
 * 交友用户卡片（交友主页头部、交友列表一行）
 */
public class DatingHomeHeaderEntity {
    /**
     * user_id is a String here, while UserDataEntity holds it as an int.
     */
    private String user_id;
    private String username;
    private String avatar;
    /**
     * is_vip and gender are ints and read 0 when never set.
     */
    private int is_vip;
    private int gender;
    private String age = "";
    private String height = "";
    private String education = "";
    private String job = "";
    /**
     * hot_tag is a boxed Integer, so setHot_tag(null) is accepted, and unboxing getHot_tag() to an
     * int would then throw a NullPointerException.
     */
    private Integer hot_tag = 0;
    // 1 在线
    private int is_online;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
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

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public Integer getHot_tag() {
        return hot_tag;
    }

    public void setHot_tag(Integer hot_tag) {
        this.hot_tag = hot_tag;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }
}
