// 替代: 厂商 IM 库（com.qianfan.qfim）的账号验证：关掉旧连接，下次 connect() 用账号的当前 token 重新登录
package com.qianfan.qfim.core;

public final class ImAccountVerifier {
    public static final ImAccountVerifier INSTANCE = new ImAccountVerifier();

    private ImAccountVerifier() {
    }

    public void verify() {
        ImCore.INSTANCE.disconnect(1000, "verify");
    }
}
