// 替代: 厂商库的 com.qianfanyun.base.entity.photo.PhotoPreviewEntity（看大图页的一张图：图片地址）
package com.qianfanyun.base.entity.photo;

import java.io.Serializable;

public class PhotoPreviewEntity implements Serializable {
    public String src;
    // 原图地址；原图下载状态 0 未下 1 下载中 2 已完成；下载中的进度文字
    public String big_src;
    public int state;
    public String progress;

    // 长按保存的图：有原图存原图
    public String getDownLoadPic() {
        return big_src == null || big_src.isEmpty() ? src : big_src;
    }
}
