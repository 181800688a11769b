/*
 * Zero-row module holding a null entity, so getData returns null.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

/**
 * 好友推荐前的占位模块，一组好友推荐只加一个（122）
 */
public class InfoFlowFriendRecommendEmptyAdapter extends EmptyModuleAdapter<Object> {

    public InfoFlowFriendRecommendEmptyAdapter(Context context) {
        super(null);
    }
}
