/*
 * Text grid module that adds a per-row count to the inherited header fields and item list.
 */
package com.pelmevex.app153369.entity.infoflowmodule;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;

/**
 * 文字宫格：每行 item_per_row 个
 */
public class InfoFlowTextGridEntity extends ModuleItemBaseData<InfoFlowTextGridEntity.ItemsBean> {
    /**
     * A plain int with no bounds check; it stays 0 if never set.
     */
    public int item_per_row;

    public static class ItemsBean {
        public int id;
        public String title;
        public String desc;
        public String direct;
        public int need_login;
    }
}
