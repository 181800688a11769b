// 替代: 厂商基础库的 com.qianfanyun.base.entity.forum.ForumInitEntity（发帖页初始化数据；旧发帖页只存它的 data）
package com.qianfanyun.base.entity.forum;

public class ForumInitEntity {
    public DataEntity data;

    public static class DataEntity {
    }
}
