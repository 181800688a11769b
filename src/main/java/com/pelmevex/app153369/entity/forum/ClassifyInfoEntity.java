package com.pelmevex.app153369.entity.forum;

/**
 * 发帖时选的分类信息
 */
public class ClassifyInfoEntity {
}
