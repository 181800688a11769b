/*
 * A Serializable holder for one attachment. Its data can be read through the public fields or
 * through the matching getters and setters, which read and write those same fields.
 */
package com.pelmevex.app153369.entity;

import java.io.Serializable;

/**
 * 图片/视频附件：缩略图、大图、视频地址和宽高
 */
public class AttachesEntity implements Serializable {
    public String url;
    public String big_url;
    public String video_url;
    /**
     * width and height are 0 when never set, so a ratio computed from them needs a guard against
     * dividing by zero.
     */
    public int width;
    public int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBig_url() {
        return big_url;
    }

    public void setBig_url(String big_url) {
        this.big_url = big_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
