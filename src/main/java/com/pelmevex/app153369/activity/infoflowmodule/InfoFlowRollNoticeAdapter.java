/*
 * Passes a rolling notice entity to SimpleModuleAdapter with view-type code 206.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowRollNoticeEntity;

/**
 * 滚动公告模块（206）
 */
public class InfoFlowRollNoticeAdapter extends SimpleModuleAdapter<InfoFlowRollNoticeEntity> {

    public InfoFlowRollNoticeAdapter(Context context, InfoFlowRollNoticeEntity entity) {
        super(context, entity, 206);
    }
}
