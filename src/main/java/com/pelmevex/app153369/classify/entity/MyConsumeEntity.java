/*
 * Wraps a list response. data holds an int cursor and a feed of FeedBean entries, and each entry
 * has cost, direct, info_id, time and title. ret and text sit beside data, which stays null until
 * set.
 */
package com.pelmevex.app153369.classify.entity;

import java.util.List;

public class MyConsumeEntity {

    public DataBean data;
    public int ret;
    public String text;

    public DataBean getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataBean {

        /**
         * cursor is an int with 0 as its unset value, so a response without a cursor reads the
         * same as cursor 0.
         */
        public int cursor;
        /**
         * feed stays null until set, so a caller must handle null as well as an empty list.
         */
        public List<FeedBean> feed;

        public int getCursor() {
            return cursor;
        }

        public List<FeedBean> getFeed() {
            return feed;
        }

        public void setCursor(int cursor) {
            this.cursor = cursor;
        }

        public void setFeed(List<FeedBean> feed) {
            this.feed = feed;
        }

        /**
         * One feed entry. cost and time are Strings, so summing or sorting them needs parsing
         * first, while info_id is an int that reads 0 when unset.
         */
        public static class FeedBean {

            public String cost;
            public String direct;
            public int info_id;
            public String time;
            public String title;

            public String getCost() {
                return cost;
            }

            public String getDirect() {
                return direct;
            }

            public int getInfo_id() {
                return info_id;
            }

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setDirect(String direct) {
                this.direct = direct;
            }

            public void setInfo_id(int info_id) {
                this.info_id = info_id;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
