/*
 * Generic base for module payloads: the header fields and an item list whose element type T is
 * chosen by each subclass.
 */
package com.pelmevex.app153369.entity.infoflowmodule.base;

import java.util.List;

/**
 * 模块数据的公共部分：模块标题栏（标题、右侧说明及其链接）和模块里的条目
 */
public class ModuleItemBaseData<T> {
    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String desc_direct;
    public String direct;
    /**
     * Stays null until set; setItems stores the given list itself, so later changes to it are seen
     * here.
     */
    public List<T> items;

    public String getTitle() {
        return title;
    }

    public int getShow_title() {
        return show_title;
    }

    public int getDesc_status() {
        return desc_status;
    }

    public String getDesc_content() {
        return desc_content;
    }

    public String getDesc_direct() {
        return desc_direct;
    }

    public String getDirect() {
        return direct;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
