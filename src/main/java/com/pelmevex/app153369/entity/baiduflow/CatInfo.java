/*
 * Plain holder of a numeric id and a display name; only name has a getter.
 */
package com.pelmevex.app153369.entity.baiduflow;

/**
 * 信息流条目的类别标签
 */
public class CatInfo {
    public int id;
    public String name;

    public String getName() {
        return name;
    }
}
