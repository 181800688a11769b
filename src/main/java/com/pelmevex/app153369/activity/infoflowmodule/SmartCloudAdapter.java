/*
 * Cloud ad module (510): SimpleModuleAdapter renders the ad entity as a title bar over one text
 * line per JSON item, under view type 510.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app153369.entity.cloudad.SmartCloudAdEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;

/**
 * 云广告模块（510）
 */
public class SmartCloudAdapter extends SimpleModuleAdapter<SmartCloudAdEntity> {

    public SmartCloudAdapter(Context context, SmartCloudAdEntity entity, BaseQfDelegateAdapter delegateAdapter, ModuleItemEntity itemEntity) {
        super(context, entity, 510);
    }
}
