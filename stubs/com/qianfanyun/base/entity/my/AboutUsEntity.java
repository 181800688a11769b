// 替代: 厂商基础库的 AboutUsEntity（关于我们页的内容）
package com.qianfanyun.base.entity.my;

public class AboutUsEntity {
    private String bottom_text;

    public String getBottom_text() {
        return bottom_text;
    }

    public void setBottom_text(String bottom_text) {
        this.bottom_text = bottom_text;
    }
}
