package com.pelmevex.app153369.entity.my;

/**
 * 查与某用户关系（是否关注、拉黑）的返回
 */
public class ResultUserCheckRelationEntity {
}
