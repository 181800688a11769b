// 替代: 厂商基础库的 PublishFailDraftResponse（发布失败的草稿）
package com.qianfanyun.base.entity.my;

import java.util.List;

public class PublishFailDraftResponse {
    public List<PublishFailDraftEntity> list;
}
