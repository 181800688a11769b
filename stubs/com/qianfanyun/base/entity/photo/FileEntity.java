// 替代: 厂商基础库的 com.qianfanyun.base.entity.photo.FileEntity（本地选中的图片/视频文件及上传状态）
package com.qianfanyun.base.entity.photo;

public class FileEntity {
    public String path;
    public int uploadState;
    // 0 图片，1 视频
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}
