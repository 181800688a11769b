// 替代: 厂商基础库的 ReplyConfig（回复框的设置：标题、占位文字、表情/@/附件开关、匿名）
package com.qianfanyun.base.wedgit.custom;

import com.pelmevex.app153369.entity.forum.CheckAnonymous;

public class ReplyConfig {
    // 0 不显示匿名，1 显示，2 显示并默认选中
    public int hideUser;
    public String page_title_pre;
    public String page_title_after;
    public String contentPlaceholder;
    public int login;
    public int content;
    public int style;
    public int emoticon;
    public int at;
    public int attach;
    public int filter_type;
    public String callBackName;
    public String attach_options;
    public int position;
    private CheckAnonymous checkAnonymous;

    public void setCheckAnonymous(CheckAnonymous checkAnonymous) {
        this.checkAnonymous = checkAnonymous;
    }

    public CheckAnonymous getCheckAnonymous() {
        return checkAnonymous;
    }
}
