// 替代: 厂商基础库的 com.qianfanyun.base.base.fragment.BaseScrollFragment（放在可整体滚动的页面里的懒加载 Fragment）
package com.qianfanyun.base.base.fragment;

import android.view.View;

public abstract class BaseScrollFragment extends BaseLazyFragment {

    // 外层滚动布局据此判断内部列表是否已滚到顶
    public abstract View getScrollableView();

    public void scrollToTop() {
    }

    public void refresh() {
    }
}
