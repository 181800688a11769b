// 替代: 厂商换肤库的配置 base_setting 段（这里只用到登录页配置）
package com.qianfanyun.skinlibrary.bean.config;

public class BaseSetting {
    private Login login;

    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }
}
