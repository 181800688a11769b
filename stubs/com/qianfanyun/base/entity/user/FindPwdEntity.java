// 替代: 厂商基础库的 FindPwdEntity（登录页提示文字）
package com.qianfanyun.base.entity.user;

public class FindPwdEntity {
    private String login_tip;

    public String getLogin_tip() {
        return login_tip;
    }

    public void setLogin_tip(String login_tip) {
        this.login_tip = login_tip;
    }
}
