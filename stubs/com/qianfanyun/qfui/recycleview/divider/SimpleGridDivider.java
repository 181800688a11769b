// 替代: 厂商 UI 库的 com.qianfanyun.qfui.recycleview.divider.SimpleGridDivider（宫格之间画给定颜色和宽度的分隔线）
package com.qianfanyun.qfui.recycleview.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleGridDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int width;
    private final int spanCount;

    public SimpleGridDivider(int color, int width, int spanCount) {
        paint.setColor(color);
        this.width = Math.max(width, 1);
        this.spanCount = Math.max(spanCount, 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // 每行最后一格右边不留线
        outRect.set(0, 0, (position + 1) % spanCount == 0 ? 0 : width, width);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + width, child.getBottom() + width, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
        }
    }
}
