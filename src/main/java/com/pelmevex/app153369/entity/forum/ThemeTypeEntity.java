/*
 * Serializable holder of a list of TypesBean with a getter and a setter. types has no default and
 * may be null.
 */
package com.pelmevex.app153369.entity.forum;

import com.wangjing.dbhelper.model.TypesBean;

import java.util.List;

/**
 * 版块的主题分类
 */
public class ThemeTypeEntity implements java.io.Serializable {
    private List<TypesBean> types;

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }
}
