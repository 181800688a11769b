// 替代: 厂商基础库的 com.qianfanyun.base.base.fragment.BaseHomeFragment（首页 tab 里的懒加载 Fragment，可按模块配置显示）
package com.qianfanyun.base.base.fragment;

import android.text.TextUtils;
import android.widget.TextView;

public abstract class BaseHomeFragment extends BaseLazyFragment {

    // 宿主在切到本页时调用，设置状态栏
    public void initStatusBar() {
    }

    public void scrollToTop() {
    }

    // 页面标题，没给时保留布局里的文字
    public void initPageTitle(TextView titleView, String title) {
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }
}
