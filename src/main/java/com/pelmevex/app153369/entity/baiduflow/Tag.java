/*
 * Has a single public name field and no getter or other logic.
 */
package com.pelmevex.app153369.entity.baiduflow;

/**
 * 信息流条目的标签
 */
public class Tag {
    public String name;
}
