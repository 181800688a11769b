// 替代: 厂商基础库的 com.qianfanyun.base.entity.photo.FileEntity（本地选中的图片/视频文件及上传状态）
package com.qianfanyun.base.entity.photo;

public class FileEntity implements java.io.Serializable {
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

    // 视频封面、宽高，以及上传后的文件/封面信息
    public String coverImage;
    public int width;
    public int height;
    public com.qianfanyun.base.entity.common.FileResponse fileResponse;
    public com.qianfanyun.base.entity.common.FileResponse coverImageResponse;

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFileResponse(com.qianfanyun.base.entity.common.FileResponse fileResponse) {
        this.fileResponse = fileResponse;
    }

    public void setCoverImageResponse(com.qianfanyun.base.entity.common.FileResponse coverImageResponse) {
        this.coverImageResponse = coverImageResponse;
    }
}
