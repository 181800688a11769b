/*
 * Upload task for the old publish page. files() walks pageData.mAddList in order and appends each
 * block's getImagePath() entries to one new list, so the file order follows block order and then
 * each block's own order. An empty mAddList yields an empty list.
 */
package com.pelmevex.app153369.entity.forum;

import com.pelmevex.app153369.newforum.entity.NewAddImgTextEntity;
import com.pelmevex.app153369.newforum.entity.OldPublishForumPageData;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.ArrayList;
import java.util.List;

import g2.UploadTask;

/**
 * 旧版发帖页的发帖任务：要上传的是各图文块里的图片/视频
 */
public class OldPublishForumTask extends UploadTask {
    public final OldPublishForumPageData pageData;

    public OldPublishForumTask(OldPublishForumPageData pageData) {
        this.pageData = pageData;
    }

    @Override
    protected List<FileEntity> files() {
        List<FileEntity> files = new ArrayList<>();
        for (NewAddImgTextEntity block : pageData.mAddList) {
            files.addAll(block.getImagePath());
        }
        return files;
    }
}
