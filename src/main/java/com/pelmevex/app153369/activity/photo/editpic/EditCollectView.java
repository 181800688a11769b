/*
 * A FrameLayout subclass that has only the standard code and XML-inflation constructors and adds
 * no layout or drawing behaviour of its own.
 */
package com.pelmevex.app153369.activity.photo.editpic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 编辑图片的一页（图片和涂鸦层）
 */
public class EditCollectView extends FrameLayout {

    public EditCollectView(Context context) {
        super(context);
    }

    public EditCollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
