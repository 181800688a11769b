// 替代: 厂商 IM 库（com.qianfan.qfim）的位置消息内容（消息 content 的 JSON）
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfLocationMessageContent {
    public String address = "";
    public double lat;
    public double lng;

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
