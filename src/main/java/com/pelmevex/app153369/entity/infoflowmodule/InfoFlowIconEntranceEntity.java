/*
 * The base module is typed to Item, each with a title, icon, direct and an int need_login flag.
 * item_per_row reads 0 when absent, so any division by it needs a zero check.
 */
package com.pelmevex.app153369.entity.infoflowmodule;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;

/**
 * 图标入口：每行 item_per_row 个图标
 */
public class InfoFlowIconEntranceEntity extends ModuleItemBaseData<InfoFlowIconEntranceEntity.Item> {
    public int item_per_row;

    public static class Item {
        public String title;
        public String icon;
        public String direct;
        public int need_login;
    }
}
