// 替代: 厂商信息流库的话题排行模块 com.qianfan.module.adapter.a_117.InfoFlowTopicRankAdapter（一行：话题名）
package com.qianfan.module.adapter.a_117;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;

public class InfoFlowTopicRankAdapter extends QfModuleAdapter<InfoFlowTopicEntity, BaseView> {
    private final Context context;
    private final InfoFlowTopicEntity entity;

    public InfoFlowTopicRankAdapter(Context context, InfoFlowTopicEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public InfoFlowTopicEntity getData() {
        return entity;
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 117;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseView(LayoutInflater.from(context).inflate(R.layout.item_info_flow_simple_module_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseView holder, int position, int offsetTotal) {
        ((TextView) holder.itemView).setText(entity.name);
    }
}
