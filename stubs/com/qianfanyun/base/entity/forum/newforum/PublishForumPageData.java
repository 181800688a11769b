// 替代: 厂商基础库的 PublishForumPageData（发帖页数据：发到哪个版块、标题、内容块、要上传的图片/视频和附件）
package com.qianfanyun.base.entity.forum.newforum;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.ArrayList;
import java.util.List;

public class PublishForumPageData {
    public int target_id;
    public String target_fid;
    public String forum_name;
    public String title;
    public Object items_data;
    public List<FileEntity> uploadFiles = new ArrayList<>();
    public List<FileEntity> fujianFiles = new ArrayList<>();
}
