/*
 * Passes a friend recommendation entity to SimpleModuleAdapter with view-type code 122.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowFriendRecommendEntity;

/**
 * 好友推荐模块（122）
 */
public class InfoFlowFriendRecommendAdapter extends SimpleModuleAdapter<InfoFlowFriendRecommendEntity> {

    public InfoFlowFriendRecommendAdapter(Context context, InfoFlowFriendRecommendEntity entity) {
        super(context, entity, 122);
    }
}
