/*
 * Subclasses RecyclerView with only the code and XML constructors, adding no behavior of its own.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在别的列表里的横向列表
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
