// 替代: 厂商换肤库的整份配置 com.qianfanyun.skinlibrary.bean.config.Config（assets/config.json）
package com.qianfanyun.skinlibrary.bean.config;

public class Config {
    private BaseSetting base_setting = new BaseSetting();

    public BaseSetting getBase_setting() {
        return base_setting;
    }

    public void setBase_setting(BaseSetting base_setting) {
        this.base_setting = base_setting;
    }
}
