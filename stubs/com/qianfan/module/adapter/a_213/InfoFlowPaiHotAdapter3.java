// 替代: 厂商信息流库的热门动态模块 com.qianfan.module.adapter.a_213.InfoFlowPaiHotAdapter3（每条动态一行：昵称、内容、赞数）
package com.qianfan.module.adapter.a_213;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPaiEntity;

import java.util.List;

public class InfoFlowPaiHotAdapter3 extends QfModuleAdapter<List<InfoFlowPaiEntity>, BaseView> {
    private final Context context;
    private final List<InfoFlowPaiEntity> entities;

    public InfoFlowPaiHotAdapter3(Context context, List<InfoFlowPaiEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public List<InfoFlowPaiEntity> getData() {
        return entities;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 213;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseView(LayoutInflater.from(context).inflate(R.layout.item_info_flow_simple_module_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseView holder, int position, int offsetTotal) {
        InfoFlowPaiEntity entity = entities.get(position);
        ((TextView) holder.itemView).setText(entity.nickname + "：" + entity.content + "  赞 " + entity.getLike_num());
    }
}
