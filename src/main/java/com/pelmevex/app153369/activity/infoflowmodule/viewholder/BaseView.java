package com.pelmevex.app153369.activity.infoflowmodule.viewholder;

import android.view.View;

import com.pelmevex.app153369.base.BaseRecyclerViewAdapterHelper.BaseViewHolder;

/**
 * 信息流和列表通用的 ViewHolder
 */
public class BaseView extends BaseViewHolder {

    public BaseView(View itemView) {
        super(itemView);
    }
}
