// 替代: 厂商基础库的 com.qianfanyun.base.entity.gold.AffairEntity（接口返回的事务：类型与提示文字）
package com.qianfanyun.base.entity.gold;

public class AffairEntity {
    public int type;
    public String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
