/*
 * A LinearLayoutManager that only forwards orientation and the reverse flag to its parent, adding
 * nothing else.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 动态列表用的 LinearLayoutManager
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
