/*
 * Module adapter that shows active users, one text row each built from the name, the count string
 * and a followed marker, laid out by a linear helper. It keeps the list it was given rather than a
 * copy, so updateItem changes those same entries and then redraws.
 */
package com.pelmevex.app153369.fragment.pai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.pai.PaiActiveEntity;

import java.util.List;

/**
 * 24小时活跃的人：每人一行（名字、动态数、是否已关注）
 */
public class Pai24hActiveAdapter extends QfModuleAdapter<List<PaiActiveEntity>, BaseView> {
    private final Context context;
    private final List<PaiActiveEntity> list;

    public Pai24hActiveAdapter(Context context, List<PaiActiveEntity> list) {
        this.context = context;
        this.list = list;
    }

    // key 为用户 id，value 为新的关注状态
    public void updateItem(int key, int value) {
        // Every entry with that user id is updated, not only the first; with no match nothing
        // changes, but the list is still redrawn.
        for (PaiActiveEntity entity : list) {
            if (entity.user_id == key) {
                entity.is_followed = value;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public List<PaiActiveEntity> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the delegate adapter's TYPE_ACTIVE view type.
        return PaiActiveDeletgateAdapter.TYPE_ACTIVE;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseView(LayoutInflater.from(context).inflate(R.layout.item_info_flow_simple_module_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseView holder, int position, int offsetTotal) {
        // The item view must be a TextView because of the cast. A user named A with num_str "5"
        // and is_followed 1 shows "A  5  已关注"; any other is_followed value drops the marker.
        PaiActiveEntity entity = list.get(position);
        ((TextView) holder.itemView).setText(entity.user_name + "  " + entity.num_str + (entity.is_followed == 1 ? "  已关注" : ""));
    }
}
