/*
 * Decorates a vlayout list built from several adapters. Each adapter position is mapped to its
 * module by adding up item counts in list order. Only the last row of a QfModuleAdapter module
 * gets a bottom gap sized by its line value, and onDraw fills that gap with the divider color.
 */
package com.pelmevex.app153369.base.module;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelmevex.app153369.R;

import java.util.List;

/**
 * 模块分隔：line 为 1 的模块下画一条细线，line 为 2 的模块下留一条粗间隔
 */
public class ModuleDivider extends RecyclerView.ItemDecoration {

    private final List<? extends DelegateAdapter.Adapter> adapters;
    private final Paint paint = new Paint();
    private final int thin;
    private final int thick;

    public ModuleDivider(Context context, List<? extends DelegateAdapter.Adapter> adapters) {
        this.adapters = adapters;
        paint.setColor(ContextCompat.getColor(context, R.color.color_divider));
        thin = 1;
        // Thin is one pixel; thick is 10dp in pixels, so a density of 3 gives 30.
        thick = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    // 位置 position 是某个模块的最后一项时，返回该模块的 line，否则 0
    private int lineAt(int position) {
        // Example: modules of 2 and 3 items cover positions 0–1 and 2–4. Position 4 is the last
        // row of the second module and returns its line; position 3 returns 0.
        int start = 0;
        for (DelegateAdapter.Adapter adapter : adapters) {
            int end = start + adapter.getItemCount();
            if (position < end) {
                if (position == end - 1 && adapter instanceof QfModuleAdapter) {
                    return ((QfModuleAdapter) adapter).getLine();
                }
                return 0;
            }
            start = end;
        }
        return 0;
    }

    private int height(int line) {
        return line == 1 ? thin : line == 2 ? thick : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only a bottom offset is set, so the gap opens below the row, where onDraw paints it.
        outRect.set(0, 0, 0, height(lineAt(parent.getChildAdapterPosition(view))));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int height = height(lineAt(parent.getChildAdapterPosition(child)));
            if (height > 0) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
            }
        }
    }
}
