/*
 * Holds ad settings for pai: a show flag, start and expiry values, a time span, a direct string,
 * one attachment and a full-screen flag, each with a getter and setter over the public field.
 */
package com.pelmevex.app153369.entity.pai.newpai;

import com.pelmevex.app153369.entity.common.CommonAttachEntity;

/**
 * Description: 拍客广告Entity
 */

public class PaiAdEntity {

    public int           show_ad;
    public int           start_at;
    /**
     * Boxed Long, unlike the int start_at, so it can be null; unboxing it in arithmetic or in a
     * comparison with a long then throws NullPointerException.
     */
    public Long          expire_at;
    public int           time;
    public String        direct;
    public CommonAttachEntity attach;
    public int           full_screen;

    public int getShow_ad() {
        return show_ad;
    }

    public void setShow_ad(int show_ad) {
        this.show_ad = show_ad;
    }

    public int getStart_at() {
        return start_at;
    }

    public void setStart_at(int start_at) {
        this.start_at = start_at;
    }

    public Long getExpire_at() {
        return expire_at;
    }

    public void setExpire_at(Long expire_at) {
        this.expire_at = expire_at;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public CommonAttachEntity getAttach() {
        return attach;
    }

    public void setAttach(CommonAttachEntity attach) {
        this.attach = attach;
    }

    public int getFull_screen() {
        return full_screen;
    }

    public void setFull_screen(int full_screen) {
        this.full_screen = full_screen;
    }
}
