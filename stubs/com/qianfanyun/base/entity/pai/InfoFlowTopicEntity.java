// 替代: 厂商基础库的 InfoFlowTopicEntity（一个话题）
package com.qianfanyun.base.entity.pai;

public class InfoFlowTopicEntity {
    public int id;
    public String name;
}
