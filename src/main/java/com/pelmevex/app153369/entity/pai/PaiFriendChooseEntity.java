/*
 * An outer class with one empty nested data type and no fields.
 */
package com.pelmevex.app153369.entity.pai;

/**
 * 接口返回的数据（字段由用到它的页面补上）
 */
public class PaiFriendChooseEntity {
    public static class PaiFriendChooseData {
    }
}
