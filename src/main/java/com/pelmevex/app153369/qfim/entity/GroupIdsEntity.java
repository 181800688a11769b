package com.pelmevex.app153369.qfim.entity;

/**
 * chatgroup/im-group-ids 的返回（目前没有页面读取其中字段）
 */
public class GroupIdsEntity {
}
