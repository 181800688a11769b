// 替代: 厂商基础库的 PublishForumPageData（发帖页数据：发到哪个版块、标题、内容块、封面、摘要、音乐、可见范围、位置，
// 以及要上传的图片/视频和附件）
package com.qianfanyun.base.entity.forum.newforum;

import com.pelmevex.app153369.entity.common.CommonAttachEntity;
import com.pelmevex.app153369.entity.forum.ThemeTypeEntity;
import com.pelmevex.app153369.newforum.utils.ForumPublishDataManager;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublishForumPageData {
    public int target_id;
    public int target_fid;
    // 0 帖子
    public int target_type;
    // 选中的主题分类
    public int target_sid;
    public String forum_name;
    public String title = "";
    public List<ForumItemEntity> items_data = new ArrayList<>();
    // 可见范围（ShowRangeBean.type），"0" 公开
    public String show_range = "0";
    // 封面样式，-1 未选
    public int show_type = -1;
    public List<CommonAttachEntity> attaches = new ArrayList<>();
    public String summary = "";
    public Music music = new Music();
    public String address = "";
    public String latitude = "";
    public String longitude = "";
    public ThemeTypeEntity themeTypeEntity;
    public List<FileEntity> uploadFiles = new ArrayList<>();
    public List<FileEntity> fujianFiles = new ArrayList<>();

    public static class Music implements Serializable {
        public String url = "";
    }

    // 可见范围的名称，取自发帖初始配置
    public String getShow_range_Name() {
        PublishInitConfig config = ForumPublishDataManager.getInstance().publishInitConfig;
        if (config != null) {
            for (ShowRangeBean bean : config.show_range) {
                if (bean.type.equals(show_range)) {
                    return bean.name;
                }
            }
        }
        return "";
    }

    // 标题和文字内容都有才能预览（mode 2）/发布
    public boolean judgeIsPublishEnable(int mode) {
        return unablePublishTip(mode) == null;
    }

    public String unablePublishTip(int mode) {
        if (title == null || title.trim().isEmpty()) {
            return "标题不能为空";
        }
        for (ForumItemEntity item : items_data) {
            if (item.getItemType() == 7 && item.content != null && !item.content.trim().isEmpty()) {
                return null;
            }
        }
        return "内容不能为空";
    }
}
