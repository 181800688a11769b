/*
 * Builds topic sub-adapters for a delegate adapter laid out by a VirtualLayoutManager. For each
 * module item it is given, addExtraSingleData picks a sub-adapter from the item's type: 1170 adds
 * a header adapter, 118 a new-or-search topic adapter that receives topicStyle, and 117 a ranked
 * topic adapter. Other types add nothing. updateFollowState and removeAdapterAt later work on the
 * resulting adapter list by position.
 */
package com.pelmevex.app153369.fragment.pai.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.qianfan.module.adapter.a_117.InfoFlowTopicRankAdapter;
import com.pelmevex.app153369.activity.infoflowmodule.InfoFlowTopicHeardAdapter;
import com.qianfan.module.adapter.a_118.InfoFlowNewOrSearchTopicAdapter;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.pelmevex.app153369.base.module.QfModuleAdapter;

import java.util.List;

import appconfig.ScreenConfig;

public class PaiTopicDelegateAdapter extends BaseQfDelegateAdapter {

    /**
     * These are the possible values of topicStyle. The three-argument constructor uses TYPE_FIRST.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;

    public int topicStyle;

    public PaiTopicDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
        topicStyle = TYPE_FIRST;
    }

    public PaiTopicDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager, int topicStyle) {
        super(context, viewPool, layoutManager);
        this.topicStyle = topicStyle;
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleItemEntity) {

        switch (moduleItemEntity.getType()) {
            case 1170:
                QfModuleAdapter heardAdapter = new InfoFlowTopicHeardAdapter(mContext).setLine(moduleItemEntity.getLine());
                adapters.add(heardAdapter);
                break;
            case 118:
                // The item's data is parsed into an InfoFlowTopicEntity. If parsing gives null,
                // nothing is added for this item.
                InfoFlowTopicEntity topicEntity = getInfoFlowEntity(moduleItemEntity.getData(), InfoFlowTopicEntity.class);
                if (topicEntity != null) {
                    // When the screen style is 3, the item's line setting is not applied. For
                    // every other style it is passed through setLine.
                    if (ScreenConfig.style == 3) {
                        InfoFlowNewOrSearchTopicAdapter firstTopicAdapter = new InfoFlowNewOrSearchTopicAdapter(mContext, topicEntity, topicStyle);
                        adapters.add(firstTopicAdapter);
                    } else {
                        QfModuleAdapter articleTopicAdapter = new InfoFlowNewOrSearchTopicAdapter(mContext, topicEntity, topicStyle).setLine(moduleItemEntity.getLine());
                        adapters.add(articleTopicAdapter);
                    }
                }
                break;

            case 117: // 排名话题
                InfoFlowTopicEntity entity = getInfoFlowEntity(moduleItemEntity.getData(), InfoFlowTopicEntity.class);
                if (entity != null) {
                    // Here the line setting is applied only when the screen style is 1.
                    if (ScreenConfig.style == 1) {
                        QfModuleAdapter topicRankAdapter = new InfoFlowTopicRankAdapter(mContext, entity).setLine(moduleItemEntity.getLine());
                        adapters.add(topicRankAdapter);
                    } else {
                        InfoFlowTopicRankAdapter topicRankAdapter = new InfoFlowTopicRankAdapter(mContext, entity);
                        adapters.add(topicRankAdapter);
                    }
                }
                break;


        }

    }

    public void updateFollowState(int position, int status) {
        // The adapter at this position must be an InfoFlowNewOrSearchTopicAdapter, otherwise the
        // cast throws. The position must also be within getAdapters().
        InfoFlowNewOrSearchTopicAdapter topicAdapter = (InfoFlowNewOrSearchTopicAdapter) getAdapters().get(position);
        topicAdapter.getEntity().setIs_follow(status);
        topicAdapter.notifyDataSetChanged();
    }

    public void removeAdapterAt(int index) {
        removeQfAdapter(index);
    }

}
