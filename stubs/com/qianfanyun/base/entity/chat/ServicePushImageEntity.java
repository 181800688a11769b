// 替代: 厂商基础库的服务号图片推送（消息扩展 showData 的 JSON）
package com.qianfanyun.base.entity.chat;

public class ServicePushImageEntity {
    private String icon;
    private int width;
    private int height;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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
