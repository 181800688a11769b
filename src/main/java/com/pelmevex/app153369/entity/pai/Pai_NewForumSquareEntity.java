package com.pelmevex.app153369.entity.pai;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

/**
 * 接口返回的整个响应（ret/text/data；data 的字段由用到它的页面补上）
 */
public class Pai_NewForumSquareEntity extends BaseEntity<Pai_NewForumSquareEntity.DataEntity> {

    public static class DataEntity {
    }
}
