/*
 * Generic pair of a name and a list. T lets VarInListEntity hold tags as Strings and images as
 * AttachesEntity items, and val stays null until set.
 */
package com.pelmevex.app153369.classify.entity;

import java.util.List;

public class ValueListEntity<T> {

    /**
     * name : tags
     * val : ["资深信息发布者"]
     */

    public String name;
    public List<T> val;

    public String getName() {
        return name;
    }

    public List<T> getVal() {
        return val;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVal(List<T> val) {
        this.val = val;
    }
}
