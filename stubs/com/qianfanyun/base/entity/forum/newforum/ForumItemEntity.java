// 替代: 厂商基础库的 ForumItemEntity（发帖编辑器里的一个内容块：7 文字（可带图片附件），8 文件附件）
package com.qianfanyun.base.entity.forum.newforum;

import com.pelmevex.app153369.entity.common.CommonAttachEntity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ForumItemEntity implements Serializable {
    public int type;
    public String content = "";
    public String contentWithOutHtml = "";
    public List<CommonAttachEntity> attaches = new ArrayList<>();
    // 文件附件：上传后的地址、改名、下载要付的赏金
    public String url;
    public String reName;
    public String reward_cash;
    public transient File file;

    public void setType(int type) {
        this.type = type;
    }

    public int getItemType() {
        return type;
    }

    public void setReward_cash(String reward_cash) {
        this.reward_cash = reward_cash;
    }
}
