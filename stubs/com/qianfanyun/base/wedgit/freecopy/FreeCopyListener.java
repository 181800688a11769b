// 替代: 厂商基础库的自由复制回调 FreeCopyListener
package com.qianfanyun.base.wedgit.freecopy;

import android.view.View;

public interface FreeCopyListener {
    void onDismissCustomPop();

    void onClickUrl(String url);

    void onTextSelected(String text);

    void onSelectAllShowCustomPop();

    void onLongClick(View view, FreeCopyHelper copyHelper);

    void onScrolling();

    void onReset();

    void onClick(View view, String text);

    void onDismiss();
}
