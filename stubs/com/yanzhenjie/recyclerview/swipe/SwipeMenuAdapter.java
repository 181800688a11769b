// 替代: 侧滑菜单库（yanzhenjie recyclerview-swipe 1.0 版）的 SwipeMenuAdapter：子类给出每行的内容 View，
// 这里把内容和右侧菜单按钮放进一个可横向滑动的行里，再交给子类做 ViewHolder
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import swipemenu.MenuCloseable;
import swipemenu.MenuItemClickListener;
import swipemenu.SideMenu;
import swipemenu.SideMenuItem;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        SideMenu left = new SideMenu();
        SideMenu right = new SideMenu();
        if (parent instanceof SwipeMenuRecyclerView && ((SwipeMenuRecyclerView) parent).getSwipeMenuCreator() != null) {
            ((SwipeMenuRecyclerView) parent).getSwipeMenuCreator().onCreateMenu(left, right, viewType);
        }
        // Only right-menu items are shown in this stub; unlike the library, anything added to the
        // left menu is never displayed.
        if (right.getMenuItems().isEmpty()) {
            return onCompatCreateViewHolder(content, viewType);
        }
        // 一行：内容占满列表宽度，右边接菜单按钮，横向滑动露出按钮
        final HorizontalScrollView row = new HorizontalScrollView(parent.getContext());
        row.setHorizontalScrollBarEnabled(false);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout line = new LinearLayout(parent.getContext());
        int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        line.addView(content, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(line);
        final VH holder = onCompatCreateViewHolder(row, viewType);
        final MenuCloseable closeable = () -> row.smoothScrollTo(0, 0);
        for (int i = 0; i < right.getMenuItems().size(); i++) {
            final int menuPosition = i;
            SideMenuItem item = right.getMenuItems().get(i);
            View button = item.createView();
            button.setOnClickListener(v -> {
                MenuItemClickListener listener = parent instanceof SwipeMenuRecyclerView
                        ? ((SwipeMenuRecyclerView) parent).getSwipeMenuItemClickListener() : null;
                if (listener != null) {
                    listener.onItemClick(closeable, holder.getAdapterPosition(), menuPosition, -1);
                }
            });
            line.addView(button);
        }
        return holder;
    }
}
