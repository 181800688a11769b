/*
 * A plain NumberPicker subclass with no added behavior; its constructors support both code and XML
 * creation.
 */
package com.pelmevex.app153369.wedgit.dialog.address;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 地址选择：市
 */
public class CityPicker extends NumberPicker {

    public CityPicker(Context context) {
        super(context);
    }

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
