// 替代: 厂商基础库的 ShowRangeBean（帖子可见范围的一项：0 公开 ... 3 付费可见，need_cash 投稿费）
package com.qianfanyun.base.entity.forum.newforum;

import java.io.Serializable;

public class ShowRangeBean implements Serializable {
    public String type;
    public String name;
    public String need_cash;
}
