/*
 * Serializable attachment bean with an int type and a url string, read through getters only.
 */
package com.pelmevex.app153369.entity.common;

import java.io.Serializable;

/**
 * 附件（图片/视频）：类型与地址
 */
public class CommonAttachEntity implements Serializable {
    // 0 图片，1 视频
    public int type;
    public String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
