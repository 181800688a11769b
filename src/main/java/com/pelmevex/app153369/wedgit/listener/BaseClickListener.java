/*
 * Runs onViewClick only when ClickUtil.isFastClick reports false, so quick repeated taps are
 * dropped.
 */
package com.pelmevex.app153369.wedgit.listener;

import android.view.View;

import com.wangjing.utilslibrary.ClickUtil;

/**
 * 防连点的点击：很快的第二次点击不处理
 */
public abstract class BaseClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
