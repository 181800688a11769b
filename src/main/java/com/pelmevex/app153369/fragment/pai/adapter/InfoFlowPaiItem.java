/*
 * Wraps one InfoFlowPaiEntity as a list item whose equality is decided by the entity id.
 */
package com.pelmevex.app153369.fragment.pai.adapter;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPaiEntity;

import item.BaseItem;

public class InfoFlowPaiItem extends BaseItem {

    public final static int KIND_FIRST = 0;
    public final static int KIND_SECOND = 1;

    public InfoFlowPaiEntity entity;

    public InfoFlowPaiEntity getEntity() {
        return entity;
    }

    public void setEntity(InfoFlowPaiEntity entity) {
        this.entity = entity;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof InfoFlowPaiItem) {
            InfoFlowPaiItem item = (InfoFlowPaiItem) obj;
            // Only the argument's flag is checked: an argument whose entity has is_ad == 1 never
            // compares equal, even when it is this same item. Otherwise two items match when their
            // entity ids are equal.
            if (item.getEntity().getIs_ad() == 1) {
                return false;
            }
            if (item.getEntity().getId() == getEntity().getId()) {
                return true;
            }
        }
        return false;
    }

}
