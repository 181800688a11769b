package com.pelmevex.app153369.classify.entity;

/**
 * A named single value, the one-value form of ValueListEntity.
 */
public class ValueEntity {

    /**
     * name : price
     * val : 100
     */

    public String name;
    public String val;
}
