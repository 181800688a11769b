/*
 * Keeps moments waiting to upload as ActiveAndroid rows. Pai_PublishEntity maps to one table with
 * uid, content, address, state, fromEdit and video columns. Each of its images is a separate
 * ImagePathEntity row that points back to it through the paiPublish column, and imagePaths gathers
 * those rows for one entity.
 */
package com.pelmevex.app153369.entity.pai;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.wangjing.dbhelper.model.PublishVideoEntity;

import java.util.List;

/**
 * 本地待上传的圈子动态，state 1、2 为上传中，4 为上传中断
 */
@Table(name = "Pai_PublishEntity")
public class Pai_PublishEntity extends Model {
    @Column(name = "uid")
    private int uid;
    @Column(name = "content")
    private String content;
    @Column(name = "address")
    private String address;
    @Column(name = "state")
    private int state;
    @Column(name = "fromEdit")
    private int fromEdit;
    @Column(name = "video")
    private PublishVideoEntity video;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int isFromEdit() {
        return fromEdit;
    }

    public void setFromEdit(int fromEdit) {
        this.fromEdit = fromEdit;
    }

    public PublishVideoEntity getVideo() {
        return video;
    }

    public void setVideo(PublishVideoEntity video) {
        this.video = video;
    }

    /**
     * getMany selects ImagePathEntity rows whose paiPublish column holds this entity's id, so it
     * finds nothing until this entity has been saved and has an id.
     */
    public List<ImagePathEntity> imagePaths() {
        return getMany(ImagePathEntity.class, "paiPublish");
    }

    @Table(name = "ImagePathEntity")
    public static class ImagePathEntity extends Model {
        @Column(name = "path")
        private String path;
        /**
         * With the parent held as a Model field, ActiveAndroid stores the parent's id in this
         * column, which is the value imagePaths matches on.
         */
        @Column(name = "paiPublish")
        private Pai_PublishEntity paiPublish;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public Pai_PublishEntity getPaiPublish() {
            return paiPublish;
        }

        public void setPaiPublish(Pai_PublishEntity paiPublish) {
            this.paiPublish = paiPublish;
        }
    }
}
