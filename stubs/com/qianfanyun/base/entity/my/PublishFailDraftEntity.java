// 替代: 厂商基础库的 com.qianfanyun.base.entity.my.PublishFailDraftEntity（服务端记下的一条发送失败的帖子）
package com.qianfanyun.base.entity.my;

public class PublishFailDraftEntity {
    public int id;
    public String title;
    public String content;
    public long time;
}
