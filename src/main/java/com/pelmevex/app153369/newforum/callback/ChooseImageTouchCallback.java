/*
 * Decides which cells of a RecyclerView may be dragged under ItemTouchHelper and passes accepted
 * moves to an ItemTouchAdapter. ItemTouchHelper first asks getMovementFlags whether a pressed cell
 * may move, then calls onMove each time the dragged cell crosses another. Each accepted crossing
 * is forwarded as two adapter positions so the adapter can reorder its data. The last cell stays
 * in place while the list has fewer than 9 items, both as a drag source and as a drop target.
 * Swipe flags are zero in every branch, so only long-press drags reach the adapter.
 */
package com.pelmevex.app153369.newforum.callback;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ChooseImageTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Receives every accepted move and swipe; onMove and onSwiped call it without a null check, so
     * the constructor argument must be non-null.
     */
    private ItemTouchAdapter itemTouchAdapter;

    private Drawable background = null;

    private int bkcolor = Color.WHITE;

    public interface OnDragListener {
        void onFinishDrag(int startPos, RecyclerView.ViewHolder viewHolder);

        void onStartDrag(int startPos, RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Implemented by the owner of the data; onMove here always receives raw adapter positions, not
     * shifted ones.
     */
    public interface ItemTouchAdapter {
        /**
         * 在拖动的时候 变动数据
         *
         * @param src 初始位置
         * @param dst 移动的位置
         */
        void onMove(int src, int dst, RecyclerView.ViewHolder current);

        /**
         * 在滑动删除的时候 的索引
         *
         * @param src 滑动元素所在位置
         */
        void onSwiped(int src);

        void onStartDrag(int startPos, RecyclerView.ViewHolder viewHolder);

        void onFinishDrag(int startPos, RecyclerView.ViewHolder viewHolder);
    }

    public ChooseImageTouchCallback(ItemTouchAdapter itemTouchAdapter) {
        this.itemTouchAdapter = itemTouchAdapter;
    }

    /**
     * 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的只存在UP和DOWN，如果是网格类RecyclerView则还应该多
     * 有LEFT和RIGHT
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The last cell is frozen only while the count is below 9. With 5 items, position 4 gets
        // zero flags and cannot be picked up, while with 9 items position 8 drags like the others.
        int dragFlags, swipeFlags;
        if (viewHolder.getAdapterPosition() == recyclerView.getAdapter().getItemCount() - 1
                && recyclerView.getAdapter().getItemCount() < 9) {
            dragFlags = 0;
            swipeFlags = 0;
        } else {
            // A grid allows all four directions because neighbouring cells sit beside the dragged
            // one as well as above and below it.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = 0;
            }
        }

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPostion = target.getAdapterPosition();


        // The rule from getMovementFlags is checked again here because a dragged cell can hover
        // over the frozen last cell; returning false leaves both cells where they are.
        if (fromPosition == recyclerView.getAdapter().getItemCount() - 1
                && recyclerView.getAdapter().getItemCount() < 9) {
            return false;
        }

        if (toPostion == recyclerView.getAdapter().getItemCount() - 1
                && recyclerView.getAdapter().getItemCount() < 9) {
            return false;
        }


        // Returning true tells ItemTouchHelper the move took place, so the adapter has to move its
        // data and notify the change before the next crossing, or the next positions read will be
        // stale.
        itemTouchAdapter.onMove(fromPosition, toPostion, viewHolder);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Forwards the adapter position unchanged.
        int position = viewHolder.getAdapterPosition();
        itemTouchAdapter.onSwiped(position);

    }

    /**
     * 是否可以拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // A long press starts a drag for any cell whose movement flags are non-zero.
        return true;
    }

    /**
     * 设置拖动是是否可以滑动
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // While swiping, the default translation by dX is skipped, so the row does not slide;
        // drags still use the default drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    private OnDragListener onDragListener;

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ChooseImageTouchCallback setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
        return this;
    }
}
