// 替代: 厂商基础库的 PhotoBackEntity（保存交友资料的返回：保存后的全部照片）
package com.qianfanyun.base.entity.my;

import java.util.List;

public class PhotoBackEntity {
    public static class DataEntity {
        public List<PhotoBackData> all_photos;

        public List<PhotoBackData> getAll_photos() { return all_photos; }
    }
}
