/*
 * A RecyclerView subclass with no added behaviour; both constructors pass straight to
 * RecyclerView.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 搜索结果列表
 */
public class SearchRecyclerView extends RecyclerView {

    public SearchRecyclerView(Context context) {
        super(context);
    }

    public SearchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
