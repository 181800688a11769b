// 替代: 厂商基础库的 EveryExpression（表情包中的一个表情：名字如 [s:12] 与本地图片路径）
package com.qianfanyun.base.wedgit.expression.entity;

public class EveryExpression {
    public String name;
    public String localSmilePath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalSmilePath() {
        return localSmilePath;
    }

    public void setLocalSmilePath(String localSmilePath) {
        this.localSmilePath = localSmilePath;
    }
}
