// 替代: 厂商换肤库的 com.qianfanyun.skinlibrary.bean.config.Module（首页 tab 的模块配置）
package com.qianfanyun.skinlibrary.bean.config;

public class Module {
    private String type;
    private String tab_name;
    private String[] bar_color;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    // 顶栏颜色，多于一个为渐变
    public String[] getBar_color() {
        return bar_color == null ? new String[0] : bar_color;
    }

    public void setBar_color(String[] bar_color) {
        this.bar_color = bar_color;
    }
}
