/*
 * One selectable choice inside a filter, holding an offset, display content and a selected flag.
 * It overrides its superclass a: getItemName returns content, and the selection-status methods
 * read and write selected.
 */
package com.pelmevex.app153369.classify.entity;

import f.w.a.h.a;

import java.util.List;

public class FilterSelectedEntity extends a {

    /**
     * offset : 0
     * content : 不限
     * selected : 1
     */

    public int offset;
    public String content;
    public int selected;


    public String getContent() {
        return content;
    }

    public int getOffset() {
        return offset;
    }

    public int getSelected() {
        return selected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    public String getSortKey() {
        return null;
    }

    /**
     * Turns an offset of 0 into -1 and stores that back in the field, so after the first call
     * getOffset also returns -1. For example, the first sample entry with offset 0 reports -1,
     * while offset 3 stays 3.
     */
    @Override
    public int getId() {
        if (offset == 0) {
            offset = -1;
        }
        return offset;
    }

    @Override
    public String getItemName() {
        return content;
    }

    @Override
    public String getSortTitle() {
        return null;
    }

    @Override
    public List getChildList() {
        return null;
    }

    @Override
    public int getSelecteStatus() {
        return this.selected;
    }

    /**
     * Writes straight to selected, so getSelected and getSelecteStatus both see the new value.
     */
    @Override
    public void setSelecteStatus(int status) {
        this.selected = status;
    }
}
