// 替代: 厂商基础库的 com.qianfanyun.base.entity.NoDataEntity（主页无内容时的提示：类型、文字；图按类型取）
package com.qianfanyun.base.entity;

import com.pelmevex.app153369.R;

public class NoDataEntity {
    private int type;
    private String text;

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

    // 各类型共用一张无内容图
    public static int getImg(int type) {
        return R.mipmap.pictures_no;
    }
}
