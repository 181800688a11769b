// 替代: 厂商 base 库的 ScrollableHelper：记住当前页，判断它的列表是否已滚到顶
package com.qianfanyun.base.wedgit.myscrolllayout;

import android.view.View;

public class ScrollableHelper {
    private ScrollableChild current;

    public void setCurrentScrollableContainer(ScrollableChild child) {
        this.current = child;
    }

    public boolean isTop() {
        View view = current == null ? null : current.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
