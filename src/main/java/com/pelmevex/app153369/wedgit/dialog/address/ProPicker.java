/*
 * A NumberPicker subclass adding no behavior; its two constructors cover creation in code and from
 * layout XML.
 */
package com.pelmevex.app153369.wedgit.dialog.address;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 地址选择：省
 */
public class ProPicker extends NumberPicker {

    public ProPicker(Context context) {
        super(context);
    }

    public ProPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
