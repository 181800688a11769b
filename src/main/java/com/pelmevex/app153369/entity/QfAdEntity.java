/*
 * Holds one ad record as public fields with getters and setters; nothing here parses or validates
 * values. Six String getters (getName, getDesc, getStart_date, getSource_icon, getView_num,
 * getDirect) return "" in place of null. getStore_page and getAd_tag_color return the stored
 * value, which may be null. Reading a public field directly skips the null-to-empty mapping, so
 * callers that need a non-null string should use the getter.
 */
package com.pelmevex.app153369.entity;

import com.pelmevex.app153369.entity.common.CommonAttachEntity;

import java.util.List;

public class QfAdEntity {

    public int adContentType;

    public int full_screen; //是否全屏

    public List<CommonAttachEntity> attach;

    public int ad_type;

    public String name;

    public int time_skip; //是否可跳过

    public String desc;

    public int start_at;

    public int position;

    /**
     * Boxed Long, unlike the other numeric fields, so it stays null until a value is set and needs
     * care when read as a primitive.
     */
    public Long expire_at;

    public String start_date;

    public String source_icon;

    public String view_num;

    public String store_page;

    public String direct;

    public int show_ad;
    
    public String ad_tag_color;

    public int ad_id;

    public int time;

    public int load_type;

    public int show_pass_type;

    public int getStart_at() {
        return start_at;
    }

    public void setStart_at(int start_at) {
        this.start_at = start_at;
    }

    /**
     * Unboxes expire_at to a primitive long, so expire_at must be set first: a null value makes
     * this call throw NullPointerException instead of returning 0.
     */
    public long getExpire_at() {
        return expire_at;
    }

    public void setExpire_at(Long expire_at) {
        this.expire_at = expire_at;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    /**
     * Maps null to an empty string so callers can use the result without a null check.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStart_date() {
        return start_date == null ? "" : start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getSource_icon() {
        return source_icon == null ? "" : source_icon;
    }

    public void setSource_icon(String source_icon) {
        this.source_icon = source_icon;
    }

    public String getView_num() {
        return view_num == null ? "" : view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    /**
     * Unlike the neighbouring String getters, returns store_page as stored, so the result may be
     * null.
     */
    public String getStore_page() {
        return store_page;
    }

    public void setStore_page(String store_page) {
        this.store_page = store_page;
    }

    public String getDirect() {
        return direct == null ? "" : direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    /**
     * Returns the stored list itself, null if never set, so changes made through it change this
     * entity.
     */
    public List<CommonAttachEntity> getAttach() {
        return attach;
    }

    public void setAttach(List<CommonAttachEntity> attach) {
        this.attach = attach;
    }

    public int getFull_screen() {
        return full_screen;
    }

    public void setFull_screen(int full_screen) {
        this.full_screen = full_screen;
    }

    public int getAdContentType() {
        return adContentType;
    }

    public void setAdContentType(int adContentType) {
        this.adContentType = adContentType;
    }

    public int getTime_skip() {
        return time_skip;
    }

    public void setTime_skip(int time_skip) {
        this.time_skip = time_skip;
    }

    public int getShow_ad() {
        return show_ad;
    }

    public void setShow_ad(int show_ad) {
        this.show_ad = show_ad;
    }

    /**
     * Returns the raw value, which may be null when it was never set.
     */
    public String getAd_tag_color() {
        return ad_tag_color;
    }

    public void setAd_tag_color(String ad_tag_color) {
        this.ad_tag_color = ad_tag_color;
    }

    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getLoad_type() {
        return load_type;
    }

    public void setLoad_type(int load_type) {
        this.load_type = load_type;
    }

    public int getShow_pass_type() {
        return show_pass_type;
    }

    public void setShow_pass_type(int show_pass_type) {
        this.show_pass_type = show_pass_type;
    }
}
