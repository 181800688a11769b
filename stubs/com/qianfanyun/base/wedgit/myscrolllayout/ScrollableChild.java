// 替代: 厂商 base 库的 ScrollableChild：ScrollableLayout 里可滚动的那一页（给出它的列表 View）
package com.qianfanyun.base.wedgit.myscrolllayout;

import android.view.View;

public interface ScrollableChild {
    View getScrollableView();

    // 这一页还能否朝 direction 滚动（负数向上）
    default boolean canScrollVertically(int direction) {
        View view = getScrollableView();
        return view != null && view.canScrollVertically(direction);
    }
}
