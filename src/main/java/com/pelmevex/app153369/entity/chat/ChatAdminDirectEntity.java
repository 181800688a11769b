/*
 * Two public strings read through getters. getRedirct_url keeps the field's spelling so that the
 * getter matches the field.
 */
package com.pelmevex.app153369.entity.chat;

/**
 * 管理员消息里的跳转：文字与链接（键名按服务端拼写 redirct_url）
 */
public class ChatAdminDirectEntity {
    public String redirect_name;
    public String redirct_url;

    public String getRedirect_name() {
        return redirect_name;
    }

    public String getRedirct_url() {
        return redirct_url;
    }
}
