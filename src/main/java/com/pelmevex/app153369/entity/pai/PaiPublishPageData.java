/*
 * Holds the media list for a post; it starts as an empty list, not null, so files can be added at
 * once.
 */
package com.pelmevex.app153369.entity.pai;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发动态的数据：要上传的图片/视频
 */
public class PaiPublishPageData {
    public List<FileEntity> fileEntityList = new ArrayList<>();
}
