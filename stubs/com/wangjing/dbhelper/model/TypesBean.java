// Stand-in for the maker's data model com.wangjing.dbhelper.model.TypesBean: a forum's thread type
// (id and name from the server), with the selection state the type pickers keep.
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class TypesBean implements Serializable {
    private int typeid;
    private String typename;
    private boolean select;

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
