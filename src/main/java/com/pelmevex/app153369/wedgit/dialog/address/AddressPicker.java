/*
 * A NumberPicker subclass that adds nothing; its two constructors let it be created in code or
 * inflated from XML.
 */
package com.pelmevex.app153369.wedgit.dialog.address;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 地址选择：区县
 */
public class AddressPicker extends NumberPicker {

    public AddressPicker(Context context) {
        super(context);
    }

    public AddressPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
