/*
 * An AppCompatTextView with no added behaviour; text, styling and layout all come from the base
 * class or the XML.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 帖子底栏上方的小气泡提示（“分享领红包”“点赞有礼”）
 */
public class PostAwardTip extends AppCompatTextView {

    public PostAwardTip(Context context) {
        super(context);
    }

    public PostAwardTip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
