// 替代: 厂商库的 com.qianfanyun.base.entity.photo.PhotoPreviewEntity（看大图页的一张图：图片地址）
package com.qianfanyun.base.entity.photo;

import java.io.Serializable;

public class PhotoPreviewEntity implements Serializable {
    public String src;
}
