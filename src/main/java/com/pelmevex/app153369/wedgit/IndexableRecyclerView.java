/*
 * A RecyclerView with no added behaviour; both constructors forward unchanged, so layout managers,
 * adapters and scrolling work as in RecyclerView.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 带字母索引的列表（城市、联系人）
 */
public class IndexableRecyclerView extends RecyclerView {

    public IndexableRecyclerView(Context context) {
        super(context);
    }

    public IndexableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
