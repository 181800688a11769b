/*
 * Upload task that supplies its files from the PaiPublishPageData it is given.
 */
package com.pelmevex.app153369.entity.pai;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.List;

import g2.UploadTask;

/**
 * 发动态的任务
 */
public class PaiPublishTask extends UploadTask {
    public final PaiPublishPageData uploadData;

    public PaiPublishTask(PaiPublishPageData uploadData) {
        this.uploadData = uploadData;
    }

    @Override
    protected List<FileEntity> files() {
        // Returns the live list, not a copy, so files added after construction are included.
        return uploadData.fileEntityList;
    }
}
