// 替代: 厂商 IM 库（com.qianfan.qfim）的图片消息内容（消息 content 的 JSON）
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfImageMessageContent {
    public String url = "";
    public String cover = "";
    public String local_path = "";
    public int width;
    public int height;

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public String getLocal_path() {
        return local_path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
