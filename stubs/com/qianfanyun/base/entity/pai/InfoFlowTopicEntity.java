// 替代: 厂商基础库的 InfoFlowTopicEntity（一个话题）
package com.qianfanyun.base.entity.pai;

public class InfoFlowTopicEntity {
    public int id;
    public String name;
    public int is_follow;

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
