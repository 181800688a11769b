// 替代: 厂商基础库的 com.qianfanyun.base.entity.my.TagsData（交友标签）
package com.qianfanyun.base.entity.my;

public class TagsData {
    public int id;
    public String name;
    public String background;
    public String text_color;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getTextColor() {
        return text_color;
    }

    public void setTextColor(String textColor) {
        this.text_color = textColor;
    }

    // 显示用的文字颜色、背景（资源 id，按标签序号轮换）
    public int textColorRes;
    public int backgroundRes;

    public void setTextColor(int textColorRes) {
        this.textColorRes = textColorRes;
    }

    public void setBackground(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }
}
