package com.pelmevex.app153369.entity.forum;

/**
 * 版块的主题分类
 */
public class ThemeTypeEntity {
}
