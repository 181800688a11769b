/*
 * Carousel ad data: a type code plus a list of Item slides, each with its display fields and a
 * local flag for counted views.
 */
package com.pelmevex.app153369.entity.infoflowmodule;

import java.util.List;

/**
 * 轮播广告：type 1/4/5 大图，2/3 小图
 */
public class InfoFlowViewPagerAdEntity {
    public int type;
    public List<Item> items;

    public int getType() {
        return type;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * hasPv starts false on each new Item and has no accessor, so a reloaded list starts uncounted
     * again.
     */
    public static class Item {
        public int id;
        public String title;
        public String image;
        public String direct;
        public int need_login;
        public int advert_show;
        // 本次已记过展示
        public boolean hasPv;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getDirect() {
            return direct;
        }

        public int getNeed_login() {
            return need_login;
        }

        public int getAdvert_show() {
            return advert_show;
        }
    }
}
