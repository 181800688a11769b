// 替代: 厂商基础库的 PublishInitConfig（发帖初始配置：版块名与分类、可见范围、附件赏金档位、上传文件的地址前缀）
package com.qianfanyun.base.entity.forum.newforum;

import com.pelmevex.app153369.entity.forum.ThemeTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class PublishInitConfig {
    public String forum_name;
    public ThemeTypeEntity forum_type;
    public List<ShowRangeBean> show_range = new ArrayList<>();
    public List<RewardStep> reward_step = new ArrayList<>();
    public String qiniu_prefix;

    public static class RewardStep {
        public String title;
        public String cash;
        public boolean isSelect;
    }
}
