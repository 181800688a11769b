/*
 * Passes content list data to SimpleModuleAdapter with view-type code 1028 for the grid style.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.ContentListEntiy;

/**
 * 内容列表模块的宫格样式（2201 style 1）
 */
public class ContentGridAdapter extends SimpleModuleAdapter<ContentListEntiy> {

    public ContentGridAdapter(Context context, ContentListEntiy entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, 1028);
    }
}
