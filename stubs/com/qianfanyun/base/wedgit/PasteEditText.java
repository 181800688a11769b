// 替代: 厂商 base 库的 com.qianfanyun.base.wedgit.PasteEditText（聊天输入框，可粘贴表情文字）
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class PasteEditText extends EditText {

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
