/*
 * Serializable holder for a required flag and a list of SortTypeEntity options; the fixed
 * serialVersionUID keeps serialized forms readable while the class stays compatible.
 */
package com.pelmevex.app153369.entity.forum;

import java.io.Serializable;
import java.util.List;

public class SortInfoEntity implements Serializable{
    public static final long serialVersionUID = 7466166907141194007L;
    public int required;
    public List<SortTypeEntity> types;

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public List<SortTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<SortTypeEntity> types) {
        this.types = types;
    }


}
