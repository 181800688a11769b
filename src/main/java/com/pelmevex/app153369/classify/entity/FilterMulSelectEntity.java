/*
 * Describes one filter group, such as the rent range in the sample, by overriding the methods of
 * its superclass a. The group title comes from search_name, the sort key from field_id, and the
 * children from choices. The selection mode is derived from searchmode. Selection state is held on
 * each FilterSelectedEntity child.
 */
package com.pelmevex.app153369.classify.entity;

import f.w.a.h.a;

import java.util.List;

public class FilterMulSelectEntity extends a {

    /**
     * search_name : 租金
     * field_id : 82
     * type : float
     * searchmode : single
     * choices : [{"offset":"0","content":"不限","selected":1},{"offset":"1","content":"￥0-400","selected":0},{"offset":"2","content":"￥400-600","selected":0},{"offset":"3","content":"￥600-800","selected":0},{"offset":"4","content":"￥800-1000","selected":0},{"offset":"5","content":"￥1000及以上","selected":0}]
     */

    public String search_name;
    /**
     * field_id is an int here, so getSortKey converts it to text; for example, field 82 gives the
     * key "82".
     */
    public int field_id;
    public String type;
    public String searchmode;
    public List<FilterSelectedEntity> choices;

    public List<FilterSelectedEntity> getChoices() {
        return choices;
    }

    public int getField_id() {
        return field_id;
    }

    public String getSearch_name() {
        return search_name;
    }

    public String getSearchmode() {
        return searchmode;
    }

    public String getType() {
        return type;
    }

    public void setChoices(List<FilterSelectedEntity> choices) {
        this.choices = choices;
    }

    public void setField_id(int field_id) {
        this.field_id = field_id;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }

    public void setSearchmode(String searchmode) {
        this.searchmode = searchmode;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean isCanMulSelect() {
        // Only the exact strings "multiple" and "single" decide the mode. Any other value,
        // including null, falls through to the superclass. Calling equals on the literal keeps a
        // null searchmode from throwing.
        if ("multiple".equals(searchmode)) {
            return true;
        } else if ("single".equals(searchmode)) {
            return false;
        }
        return super.isCanMulSelect();
    }

    @Override
    public String getSortKey() {
        return String.valueOf(field_id);
    }

    /**
     * Every group reports id 0, so getSortKey is the value that tells groups apart.
     */
    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getItemName() {
        return null;
    }

    @Override
    public String getSortTitle() {
        return search_name;
    }

    /**
     * Returns the choices list itself, raw-typed, so a change made through it reaches the same
     * FilterSelectedEntity objects held in choices. It returns null when choices is unset.
     */
    @Override
    public List getChildList() {
        return choices;
    }

    @Override
    public int getSelecteStatus() {
        return 0;
    }

    @Override
    public void setSelecteStatus(int status) {

    }
}
