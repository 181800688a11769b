package com.pelmevex.app153369.entity.common;

/**
 * 列表里带的用户（作者、点赞、打赏、回复的人）
 */
public class CommonUserEntity {
}
