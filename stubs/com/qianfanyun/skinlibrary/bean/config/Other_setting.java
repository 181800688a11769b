// 替代: 厂商换肤库的 com.qianfanyun.skinlibrary.bean.config.Other_setting（其它设置：全局图标）
package com.qianfanyun.skinlibrary.bean.config;

public class Other_setting {
    private Global_icon global_icon;

    public Global_icon getGlobal_icon() {
        return global_icon;
    }

    public void setGlobal_icon(Global_icon global_icon) {
        this.global_icon = global_icon;
    }
}
