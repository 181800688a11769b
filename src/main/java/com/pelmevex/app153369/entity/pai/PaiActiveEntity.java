/*
 * Holds a user profile together with a list of image strings: name, gender, id, a count string, a
 * follow flag, a level number and name, avatar, group colour and name, tags, a VIP flag, badges
 * and the meet flag. Each field is public and also has a getter and setter over the same storage,
 * so either path sees the same value. Nothing sets defaults, so object fields start null and int
 * fields start at 0 until filled.
 */
package com.pelmevex.app153369.entity.pai;

import com.pelmevex.app153369.entity.my.UserTagEntity;

import java.util.List;

public class PaiActiveEntity {

    /**
     * Not copied anywhere: getImg returns and setImg stores the caller's list reference, so
     * changing that list afterwards changes this entity too.
     */
    public List<String>            img;
    public String                  user_name;
    public int                     user_gender;
    /**
     * Held as an int, so it reads 0 when no value was set, and a zero id cannot be told apart from
     * a missing one here.
     */
    public int                     user_id;
    public String                  num_str;
    public int                     is_followed;
    public String                  lv_name;
    public String                  user_icon;
    public String                  group_color;
    public String                  group_name;
    /**
     * Two level fields coexist, lv as an int and u_level as a String, alongside lv_name; nothing
     * here keeps them consistent with each other.
     */
    public int                     lv;
    public String                  u_level;
    /**
     * A single UserTagEntity, not a list, and null until set.
     */
    public UserTagEntity tags;
    public int                     user_vip;
    public List<String>            user_badges;
    public int                     is_join_meet; //是否为见面会用户 1为是见面会用户
    public String getGroup_color() {
        return group_color;
    }

    public void setGroup_color(String group_color) {
        this.group_color = group_color;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(int user_gender) {
        this.user_gender = user_gender;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNum_str() {
        return num_str;
    }

    public void setNum_str(String num_str) {
        this.num_str = num_str;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public String getLv_name() {
        return lv_name;
    }

    public void setLv_name(String lv_name) {
        this.lv_name = lv_name;
    }

    public String getU_level() {
        return u_level;
    }

    public void setU_level(String u_level) {
        this.u_level = u_level;
    }

    public UserTagEntity getTags() {
        return tags;
    }

    public void setTags(UserTagEntity tags) {
        this.tags = tags;
    }

    public int getUser_vip() {
        return user_vip;
    }

    public void setUser_vip(int user_vip) {
        this.user_vip = user_vip;
    }

    public List<String> getUser_badges() {
        return user_badges;
    }

    public void setUser_badges(List<String> user_badges) {
        this.user_badges = user_badges;
    }

    public int getIs_join_meet() {
        return is_join_meet;
    }

    /**
     * The parameter name differs from the field, but this assigns is_join_meet directly with no
     * check of the value.
     */
    public void setIs_join_meet(int isjoinmeet) {
        this.is_join_meet = isjoinmeet;
    }
}
