// 替代: 厂商基础库的 FileResponse（已上传文件：存储名和宽高）
package com.qianfanyun.base.entity.common;

import java.io.Serializable;

public class FileResponse implements Serializable {
    public String name;
    public int w;
    public int h;
}
