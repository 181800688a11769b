/*
 * Holds a video's url, width, height and time_length as public fields. Only url has a getter, so
 * the other three are set through setters and read directly.
 */
package com.pelmevex.app153369.entity.pai;

/**
 * 动态里的视频：地址、宽高、时长（秒）
 */
public class VideoEntity {
    public String url;
    public int width;
    public int height;
    public int time_length;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTime_length(int time_length) {
        this.time_length = time_length;
    }
}
