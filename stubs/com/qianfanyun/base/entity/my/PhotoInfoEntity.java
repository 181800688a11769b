// 替代: 厂商基础库的 PhotoInfoEntity（交友照片：远程地址、本地路径、宽高、蒙版状态）
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

public class PhotoInfoEntity implements Serializable {
    public int id;
    public String key;
    public String url;
    public String big_url;
    public String loaclUrl;
    public String video_url;
    public int width;
    public int height;
    // 0 本地新加，1 服务器上的；sort 为排序位置；status 为审核状态（0 审核中，2 未通过）
    public int type;
    public int sort;
    public int status;
    public boolean localVideo;
    // 查看他人资料时的蒙版状态（1 需要蒙版）
    public int maskStatus;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getBig_url() { return big_url; }
    public void setBig_url(String big_url) { this.big_url = big_url; }
    public String getLoaclUrl() { return loaclUrl; }
    public void setLoaclUrl(String loaclUrl) { this.loaclUrl = loaclUrl; }
    public String getVideo_url() { return video_url; }
    public void setVideo_url(String video_url) { this.video_url = video_url; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getMaskStatus() { return maskStatus; }
    public void setMaskStatus(int maskStatus) { this.maskStatus = maskStatus; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public boolean isLocalVideo() { return localVideo; }
    public void setLocalVideo(boolean localVideo) { this.localVideo = localVideo; }
}
