/*
 * Wraps a publish response: an int ret, a text message, and a nested DataEntity with the new id,
 * share link and image, and a direct string. Only getDirect guards against null; every other
 * getter returns the stored value as is.
 */
package com.pelmevex.app153369.entity.pai;

public class Pai_PublishSuccessEntity {

    public DataEntity data;
    public int     ret;
    public String  text;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Static nested, so it is created without an outer instance.
     */
    public static class DataEntity {
        public int    id;
        public String share_url;
        public String share_img;
        public String direct;

        public String getDirect() {
            // A null direct reads as the empty string and any other value comes back unchanged;
            // setDirect still stores null as given.
            if (direct != null) {
                return direct;
            } else {
                return "";
            }
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }
    }
}
