// 替代: 厂商 base 库的 ScrollableChild：ScrollableLayout 里可滚动的那一页（给出它的列表 View）
package com.qianfanyun.base.wedgit.myscrolllayout;

import android.view.View;

public interface ScrollableChild {
    View getScrollableView();
}
