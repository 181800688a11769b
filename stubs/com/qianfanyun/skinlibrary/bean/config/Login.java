// 替代: 厂商换肤库的 com.qianfanyun.skinlibrary.bean.config.Login（配置里的登录页样式：style "1" 为无背景图；status_white 为 1 时状态栏按样式着色）
package com.qianfanyun.skinlibrary.bean.config;

public class Login {
    private String style = "";
    private int status_white;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getStatus_white() {
        return status_white;
    }

    public void setStatus_white(int status_white) {
        this.status_white = status_white;
    }
}
