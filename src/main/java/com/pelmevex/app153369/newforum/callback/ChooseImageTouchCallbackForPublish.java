/*
 * Controls drag reordering for a RecyclerView of chosen images through ItemTouchHelper and
 * forwards accepted moves to an ItemTouchAdapter. getMovementFlags decides whether a pressed cell
 * may be lifted, and onMove accepts or rejects each crossing before handing both adapter positions
 * to the adapter. The last cell is always fixed, whatever the item count, and can be neither
 * dragged nor dropped onto. Outside a grid, cells move only left and right. Swipe flags are zero
 * in every branch.
 */
package com.pelmevex.app153369.newforum.callback;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ChooseImageTouchCallbackForPublish extends ItemTouchHelper.Callback {

    /**
     * Receives accepted moves and swipes; it is called without a null check, so the constructor
     * argument must be non-null.
     */
    private ItemTouchAdapter itemTouchAdapter;

    private Drawable background = null;

    private int bkcolor = Color.WHITE;

    public interface OnDragListener {
        void onFinishDrag(int startPos, RecyclerView.ViewHolder viewHolder);

        void onStartDrag(int startPos, RecyclerView.ViewHolder viewHolder);
    }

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

    public ChooseImageTouchCallbackForPublish(ItemTouchAdapter itemTouchAdapter) {
        this.itemTouchAdapter = itemTouchAdapter;
    }

    /**
     * 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的只存在LEFT和RIGHT，如果是网格类RecyclerView则还应该多
     * 有UP和DOWN；最后一项不可拖拽
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags, swipeFlags;
        // The last cell is frozen at every size: with 3 items, position 2 gets zero flags, and
        // with a single item nothing can be dragged.
        if (viewHolder.getAdapterPosition() == recyclerView.getAdapter().getItemCount() - 1) {
            dragFlags = 0;
            swipeFlags = 0;
        } else {
            // A grid allows all four directions; any other layout gets LEFT and RIGHT only, which
            // fits a horizontal row.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            } else {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            }
        }

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPostion = target.getAdapterPosition();

        // The last cell is rejected as both source and target, so a dragged cell can never take
        // its place and it stays at the end.
        if (fromPosition == recyclerView.getAdapter().getItemCount() - 1 ) {
            return false;
        }

        if (toPostion == recyclerView.getAdapter().getItemCount() - 1) {
            return false;
        }


        // Returning true makes ItemTouchHelper treat the move as done, so the adapter must move
        // its data and notify the change before the next crossing.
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
        // A long press starts a drag for any cell whose flags are non-zero.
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
        // While swiping, the default drawing is skipped so the row is not translated; other states
        // use the default.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    private OnDragListener onDragListener;

    /**
     * Returns this for chaining.
     */
    public ChooseImageTouchCallbackForPublish setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
        return this;
    }
}
