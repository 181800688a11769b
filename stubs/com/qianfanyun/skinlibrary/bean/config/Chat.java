// 替代: 厂商换肤库的 com.qianfanyun.skinlibrary.bean.config.Chat（聊天图标设置：是否显示打招呼）
package com.qianfanyun.skinlibrary.bean.config;

public class Chat {
    private int say_hi;

    public int getSay_hi() {
        return say_hi;
    }

    public void setSay_hi(int say_hi) {
        this.say_hi = say_hi;
    }
}
