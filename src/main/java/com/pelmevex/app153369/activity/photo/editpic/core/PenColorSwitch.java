/*
 * Builds one RadioButton for each entry of a fixed six-colour table, tints each in its colour and
 * gives it id index + 1. It then checks the first, white. getCheckColor turns the checked id back
 * into a table index.
 */
package com.pelmevex.app153369.activity.photo.editpic.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 画笔颜色选择：一排色块，选中的颜色由 getCheckColor 取得
 */
public class PenColorSwitch extends RadioGroup {
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};

    public PenColorSwitch(Context context) {
        this(context, null);
    }

    public PenColorSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < COLORS.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1, and getCheckColor subtracts 1 to get the table index back.
            button.setId(i + 1);
            button.setButtonTintList(ColorStateList.valueOf(COLORS[i]));
            addView(button);
        }
        check(1);
    }

    public int getCheckColor() {
        int index = getCheckedRadioButtonId() - 1;
        // With nothing checked the id is -1, so the index is -2 and white is returned. Any
        // out-of-range id gives white too.
        return index >= 0 && index < COLORS.length ? COLORS[index] : Color.WHITE;
    }
}
