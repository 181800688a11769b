// 替代: 厂商基础库的 PhotoBackData（保存交友资料后服务器返回的一张照片）
package com.qianfanyun.base.entity.my;

public class PhotoBackData {
    public int id;
    public String key;
    public String url;
    public String big_url;
    public String video_url;
    public int width;
    public int height;

    public int getId() { return id; }
    public String getKey() { return key; }
    public String getUrl() { return url; }
    public String getBig_url() { return big_url; }
    public String getVideo_url() { return video_url; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
