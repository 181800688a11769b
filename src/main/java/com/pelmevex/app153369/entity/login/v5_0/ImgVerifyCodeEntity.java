/*
 * Image captcha response with plain accessors and no checks on any value.
 */
package com.pelmevex.app153369.entity.login.v5_0;

/**
 * 图片验证码：open 为 1 时需要输入，captcha 为 jpeg 的 data URI，sessKey 随注册/登录提交
 */
public class ImgVerifyCodeEntity {
    /**
     * An int flag, 0 when unset, so an unset response reads as no captcha needed.
     */
    private int open;
    private String sessKey;
    private String captcha;

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public String getSessKey() {
        return sessKey;
    }

    public void setSessKey(String sessKey) {
        this.sessKey = sessKey;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
