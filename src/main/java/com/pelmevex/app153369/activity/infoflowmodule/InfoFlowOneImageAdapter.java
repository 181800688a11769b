/*
 * Left-picture adapter that keeps all of its parent's behaviour and differs only in reporting
 * view-type code 112.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowListEntity;

import java.util.List;

/**
 * 信息流的一条内容，单图样式（112），点击、删除同左图样式
 */
public class InfoFlowOneImageAdapter extends LeftPictureAdapter {

    public InfoFlowOneImageAdapter(Context context, InfoFlowListEntity entity, BaseQfDelegateAdapter delegateAdapter, List<QfModuleAdapter> moduleAdapters) {
        super(context, entity, delegateAdapter, moduleAdapters);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed for every position, so each row of this module gets type-112 holders.
        return 112;
    }
}
