/*
 * Forces auto-measure on for a LinearLayoutManager, so the RecyclerView can size itself to fit its
 * laid-out children.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 嵌在列表里的竖向列表：按全部子项撑开高度
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
