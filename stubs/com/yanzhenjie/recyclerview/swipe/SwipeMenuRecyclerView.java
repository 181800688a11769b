// 替代: 侧滑菜单库（yanzhenjie recyclerview-swipe 1.0 版，仓库里只有接口不同的 1.1 版）的 SwipeMenuRecyclerView：
// 带侧滑菜单的列表，菜单由 MenuCreator 生成，按钮点击交给 MenuItemClickListener
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import swipemenu.MenuCreator;
import swipemenu.MenuItemClickListener;

public class SwipeMenuRecyclerView extends RecyclerView {
    private MenuCreator menuCreator;
    private MenuItemClickListener itemClickListener;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only stores the creator and listener; unlike the library, this list handles no
     * swipe touches, and each row scrolls itself.
     */
    public void setSwipeMenuCreator(MenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setSwipeMenuItemClickListener(MenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    MenuCreator getSwipeMenuCreator() {
        return menuCreator;
    }

    MenuItemClickListener getSwipeMenuItemClickListener() {
        return itemClickListener;
    }
}
