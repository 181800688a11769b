/*
 * Adds only an int style with a getter to the base module data. style reads 0 when absent.
 */
package com.pelmevex.app153369.entity.infoflowmodule;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;

/**
 * 内容列表模块：style 1 宫格，2 列表
 */
public class ContentListEntiy extends ModuleItemBaseData<Object> {
    public int style;

    public int getStyle() {
        return style;
    }
}
