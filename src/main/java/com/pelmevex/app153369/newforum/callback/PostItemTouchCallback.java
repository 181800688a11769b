/*
 * Lets a RecyclerView of forum post items be reordered by long-press drag through ItemTouchHelper.
 * getMovementFlags locks the item at adapter position 0, and onMove rejects any crossing that
 * starts at or lands on position 0. Every other crossing is forwarded to an ItemTouchAdapter as
 * raw adapter positions. onSwiped subtracts one before forwarding, so it reports an index counted
 * from the second row. Swipe flags are zero in every branch.
 */
package com.pelmevex.app153369.newforum.callback;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;

import java.util.List;

public class PostItemTouchCallback extends ItemTouchHelper.Callback {

    private ItemTouchAdapter itemTouchAdapter;
    /**
     * Holds the caller's list by reference, so later changes made by the caller are seen through
     * this field.
     */
    private List<ForumItemEntity> list;
    private Drawable background = null;
    private int bkcolor = Color.WHITE;

    public interface OnDragListener {
        void onFinishDrag(int startPos, RecyclerView.ViewHolder viewHolder);
        void onStartDrag(int startPos, RecyclerView.ViewHolder viewHolder);
    }

    public interface ItemTouchAdapter{
        /**
         * 在拖动的时候 变动数据
         * @param src 初始位置
         * @param dst 移动的位置
         */
        void onMove(int src, int dst, RecyclerView.ViewHolder current);

        /**
         * 在滑动删除的时候 的索引
         * @param src 滑动元素所在位置
         */
        void onSwiped(int src);

        void onStartDrag(int startPos, RecyclerView.ViewHolder viewHolder);
        void onFinishDrag(int startPos, RecyclerView.ViewHolder viewHolder);

    }

    public PostItemTouchCallback(ItemTouchAdapter itemTouchAdapter, List<ForumItemEntity> list){
        this.itemTouchAdapter = itemTouchAdapter;
        this.list = list;
    }

    /**
     * 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的只存在UP和DOWN，如果是网格类RecyclerView则还应该多
     * 有LEFT和RIGHT
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags ,swipeFlags;
        // Position 0 is never movable, whatever the layout or size; every other position is.
        if (viewHolder.getAdapterPosition() == 0) {
            dragFlags = 0;
            swipeFlags = 0;
        } else {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager){
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            }else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = 0;
            }
        }

        return makeMovementFlags(dragFlags,swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPostion = target.getAdapterPosition();

        // Position 0 is refused as a source and as a target, so no dragged item can displace the
        // first row. With items at 0 to 4, a drag from 3 to 0 returns false, while 3 to 1 is
        // passed on.
        if (fromPosition == 0 || toPostion == 0) {
            return false;
        }
        // Positions are passed without the offset used in onSwiped, so the receiver has to account
        // for row 0 itself. Returning true makes ItemTouchHelper treat the move as done.
        itemTouchAdapter.onMove(fromPosition, toPostion,viewHolder);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // Subtracts one to skip row 0: adapter position 3 is reported as 2, and position 0 would
        // be reported as -1.
        itemTouchAdapter.onSwiped(position - 1);

    }

    /**
     *  是否可以拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // A long press starts a drag for any item whose flags are non-zero.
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
        // Always uses the default drawing, including during a swipe, unlike the image callbacks.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    private OnDragListener onDragListener;

    /**
     * Returns this for chaining.
     */
    public PostItemTouchCallback setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
        return this;
    }
}
