/*
 * Passes a big picture banner entity to SimpleModuleAdapter with view-type code 2103.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowBigPicBannerEntity;

/**
 * 大图轮播模块（2103）
 */
public class InfoFlowBigPicBannerAdapter extends SimpleModuleAdapter<InfoFlowBigPicBannerEntity> {

    public InfoFlowBigPicBannerAdapter(Context context, InfoFlowBigPicBannerEntity entity) {
        super(context, entity, 2103);
    }
}
