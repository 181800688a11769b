// 替代: 厂商 IM 库（com.qianfan.qfim）的视频消息内容（消息 content 的 JSON）
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfVideoMessageContent {
    public String url = "";
    public String cover = "";
    public String local_path = "";
    public String local_cover = "";
    public int width;
    public int height;
    public int length; // 秒
    public long size; // 字节

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public String getLocal_path() {
        return local_path;
    }

    public String getLocal_cover() {
        return local_cover;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLength() {
        return length;
    }

    public long getSize() {
        return size;
    }
}
