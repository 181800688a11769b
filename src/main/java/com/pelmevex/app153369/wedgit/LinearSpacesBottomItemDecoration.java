/*
 * An item decoration that adds a fixed bottom gap under each item of a vertical list, with a
 * switch that drops the gap under the final adapter item.
 */
package com.pelmevex.app153369.wedgit;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表每行下面留 space 像素；includeLast 为 false 时最后一行不留
 */
public class LinearSpacesBottomItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeLast;

    public LinearSpacesBottomItemDecoration(int space, boolean includeLast) {
        this.space = space;
        this.includeLast = includeLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Last is judged by adapter position, not child index, so it holds across scrolling and
        // recycling; e.g. with 5 items only position 4 is last, and with no adapter nothing is
        // last.
        boolean last = parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1;
        outRect.bottom = last && !includeLast ? 0 : space;
    }
}
