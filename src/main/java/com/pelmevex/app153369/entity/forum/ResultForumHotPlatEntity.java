package com.pelmevex.app153369.entity.forum;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

/**
 * 接口返回的整个响应（ret/text/data；data 的字段由用到它的页面补上）
 */
public class ResultForumHotPlatEntity extends BaseEntity<ResultForumHotPlatEntity.DataEntity> {

    public static class DataEntity {
    }
}
