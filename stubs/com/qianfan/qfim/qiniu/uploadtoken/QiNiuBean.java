// 替代: 厂商 IM 库（com.qianfan.qfim）的七牛上传凭证
package com.qianfan.qfim.qiniu.uploadtoken;

public class QiNiuBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
