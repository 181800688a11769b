// 替代: 厂商基础库的自由复制控件 FreeCopyView：正在显示的复制菜单，可以关掉
package com.qianfanyun.base.wedgit.freecopy;

import android.widget.PopupWindow;

public class FreeCopyView {
    protected PopupWindow popupWindow;

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
