/*
 * Adds an int position_type with a getter to the base module data. The other fields come from
 * ModuleItemBaseData.
 */
package com.pelmevex.app153369.entity.cloudad;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;

/**
 * 云广告：position_type 为 0 时不显示
 */
public class SmartCloudAdEntity extends ModuleItemBaseData<Object> {
    public int position_type;

    public int getPosition_type() {
        return position_type;
    }
}
