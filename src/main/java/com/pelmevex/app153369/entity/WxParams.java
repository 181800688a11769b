/*
 * Carries the values for one share action: a user name, a path, a title, a text, an image URL and
 * an int share model. It implements Serializable, so an instance can be written with Java object
 * serialization. toString renders all six fields for logging.
 */
package com.pelmevex.app153369.entity;

import java.io.Serializable;

public class WxParams implements Serializable {
    public String wxUserName;
    public String wxPath;
    public String title;
    public String text;
    public String imageUrl;
    /**
     * Primitive int, so an unset model reads 0 rather than null.
     */
    public int share_model;


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getWxUserName() {
        return wxUserName;
    }

    public void setWxUserName(String wxUserName) {
        this.wxUserName = wxUserName;
    }

    public String getWxPath() {
        return wxPath;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getShare_model() {
        return share_model;
    }

    public void setShare_model(int share_model) {
        this.share_model = share_model;
    }

    /**
     * Builds "WxParams{...}" with string fields in single quotes and share_model bare; a null
     * field prints as 'null'. For example, title "Hi" and share_model 2 with the rest unset give
     * wxUserName='null', ..., title='Hi', ..., share_model=2.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WxParams{");
        sb.append("wxUserName='").append(wxUserName).append('\'');
        sb.append(", wxPath='").append(wxPath).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", text='").append(text).append('\'');
        sb.append(", imageUrl='").append(imageUrl).append('\'');
        sb.append(", share_model=").append(share_model);
        sb.append('}');
        return sb.toString();
    }
}
