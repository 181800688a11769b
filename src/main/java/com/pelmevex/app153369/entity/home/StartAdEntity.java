/*
 * A plain data holder for a response made of a result code, a text, and a list of entries. Each
 * entry carries a direct string, an attachment URL, a show time, flags for full screen and ad,
 * start and end times, and a type. Getters and setters only store and return values, with one
 * exception: the attachment URL getter substitutes an empty string for null.
 */
package com.pelmevex.app153369.entity.home;

import java.util.List;

/**
 * Fields and accessors use the same snake_case names as the entry keys, so renaming a setter or
 * field can change how a mapper fills them.
 */
public class StartAdEntity {

    private int ret;
    private String text;
    private List<StartAdDataEntity> data;

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the stored list reference as is, which is null until setData is called.
     */
    public List<StartAdDataEntity> getData() {
        return data;
    }

    public void setData(List<StartAdDataEntity> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The label prints as "datas" even though the field is data, so log output does not match
        // the field name.
        return "StartAdEntity{" +
                "ret=" + ret +
                ", text='" + text + '\'' +
                ", datas=" + data +
                '}';
    }

    public static class StartAdDataEntity {

        private String direct;
        private String attach_url;
        private int show_time;
        private int is_full_screen;
        private long start_time;
        private long end_time;
        private int is_ad;
        private int type;

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getAttach_url() {
            // Returns "" when nothing was set, so callers can use the value without a null check;
            // toString still prints the raw field, which shows as "null".
            return attach_url == null ? "" : attach_url;
        }

        public void setAttach_url(String attach_url) {
            this.attach_url = attach_url;
        }

        public int getShow_time() {
            return show_time;
        }

        public void setShow_time(int show_time) {
            this.show_time = show_time;
        }

        public int getIs_full_screen() {
            return is_full_screen;
        }

        public void setIs_full_screen(int is_full_screen) {
            this.is_full_screen = is_full_screen;
        }

        public long getStart_time() {
            return start_time;
        }

        /**
         * The parameter is an int widened into a long field, so this setter cannot store a value
         * outside the int range even though getStart_time returns a long.
         */
        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        /**
         * Like setStart_time, this takes an int and widens it into the long field, so larger end
         * times cannot be set through it.
         */
        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public int getIs_ad() {
            return is_ad;
        }

        public void setIs_ad(int is_ad) {
            this.is_ad = is_ad;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "StartAdDataEntity{" +
                    "direct='" + direct + '\'' +
                    ", attach_url='" + attach_url + '\'' +
                    ", show_time=" + show_time +
                    ", is_full_screen=" + is_full_screen +
                    ", start_time=" + start_time +
                    ", end_time=" + end_time +
                    ", is_ad=" + is_ad +
                    ", type=" + type +
                    '}';
        }
    }
}
