/*
 * Passes content list data to SimpleModuleAdapter with view-type code 1027 for the list style.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.ContentListEntiy;

/**
 * 内容列表模块的列表样式（2201 style 2）
 */
public class ContentListAdapter extends SimpleModuleAdapter<ContentListEntiy> {

    public ContentListAdapter(Context context, ContentListEntiy entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, 1027);
    }
}
