// 替代: 厂商换肤库的整份配置 com.qianfanyun.skinlibrary.bean.config.Config（assets/config.json）
package com.qianfanyun.skinlibrary.bean.config;

public class Config {
    private BaseSetting base_setting = new BaseSetting();
    private Other_setting other_setting = new Other_setting();
    private Layout_setting layout_setting = new Layout_setting();

    // 首页底部 tab 的模块
    public Layout_setting getLayout_setting() {
        return layout_setting;
    }

    public void setLayout_setting(Layout_setting layout_setting) {
        this.layout_setting = layout_setting;
    }

    public BaseSetting getBase_setting() {
        return base_setting;
    }

    public void setBase_setting(BaseSetting base_setting) {
        this.base_setting = base_setting;
    }

    public Other_setting getOther_setting() {
        return other_setting;
    }

    public void setOther_setting(Other_setting other_setting) {
        this.other_setting = other_setting;
    }
}
