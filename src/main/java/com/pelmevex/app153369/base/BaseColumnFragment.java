package com.pelmevex.app153369.base;

import android.view.View;

import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;

/**
 * 栏目（频道里的一页）基类：懒加载，宿主在切换、刷新、摆放悬浮入口时调用下面这些方法
 */
public abstract class BaseColumnFragment extends BaseLazyFragment {
    // 栏目的悬浮入口，子类拿到数据后创建
    public FloatEntrance floatEntrance;

    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    // 频道把栏目头部放进自己的列表时用，没有返回 null
    public View getHeaderView() {
        return null;
    }

    public int getListHeight() {
        return 0;
    }

    public void onPageShow() {
    }

    public void onPageHide() {
    }

    public void onPageRefresh() {
    }

    public void stopLoading() {
    }
}
