// 替代: 厂商基础库的 com.qianfanyun.base.base.fragment.BaseScrollHomeFragment（首页里可整体滚动的页：布局建好 initData，第一次可见 initLazy，之后可见 initSecondary）
package com.qianfanyun.base.base.fragment;

public abstract class BaseScrollHomeFragment extends BaseScrollFragment {

    public abstract void initData();

    public abstract void initLazy();

    public abstract void initSecondary();

    public abstract void onScrollToTop();

    @Override
    public void init() {
        initData();
    }

    @Override
    public void lazyLoad() {
        initLazy();
    }

    @Override
    public void onUserVisible() {
        initSecondary();
    }

    @Override
    public void scrollToTop() {
        onScrollToTop();
    }
}
