// 替代: 厂商基础库的 PhotoBackEntity（保存交友资料的返回：保存后的全部照片）
package com.qianfanyun.base.entity.my;

import java.util.List;

public class PhotoBackEntity {
    public static class DataEntity {
        public List<PhotoBackData> all_photos;
        // 分享到本地圈时的默认文字
        public String share_txt;

        public List<PhotoBackData> getAll_photos() { return all_photos; }
        public String getShare_txt() { return share_txt; }
    }
}
