/*
 * Checks three widget rules in isolation: ScreenUtil conversion between dp and px at xxhdpi,
 * ClickableLinkMovementMethod passing a tap that hits no link to the parent row's click listener,
 * and MaxWidthLinearLayout capping its measured width unless the maximum is zero.
 */
package com.pelmevex.app153369.wedgit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * G9：控件里的规则
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    // xxhdpi：1dp = 3px；px 换回 dp 四舍五入，换过去再换回来不变
    @Test
    @Config(qualifiers = "xxhdpi")
    public void pxToDpRoundsAndUndoesDpToPx() {
        // ScreenUtil keeps a singleton in instance; clearing it makes getInstance read this test's
        // xxhdpi density rather than reuse one cached by an earlier test.
        ScreenUtil.instance = null;
        ScreenUtil util = ScreenUtil.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(30, util.dpToPx(10));
        assertEquals(10, util.pxToDp(util.dpToPx(10)));
        // At 3 px per dp, 31 px is 10.33 dp and rounds down to 10, while 32 px is 10.67 dp and
        // rounds up to 11.
        assertEquals(10, util.pxToDpInt(31));
        assertEquals(11, util.pxToDpInt(32));
    }

    // 文字里没点到链接：算点了整行
    @Test
    public void tapOffALinkClicksTheRow() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout row = new FrameLayout(app);
        boolean[] clicked = {false};
        row.setOnClickListener(v -> clicked[0] = true);
        TextView text = new TextView(app);
        text.setText("没有链接的文字", TextView.BufferType.SPANNABLE);
        text.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        row.addView(text);
        // The TextView is measured and laid out at 400x100 so the movement method has a text
        // layout to map the touch at (5, 5) against.
        text.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        text.layout(0, 0, 400, 100);
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0);
        // Only an ACTION_UP is sent; the method returning true and the row's listener firing show
        // that the up alone counts as a tap on the row.
        assertTrue(ClickableLinkMovementMethod.getInstance().onTouchEvent(text, (Spannable) text.getText(), up));
        assertTrue(clicked[0]);
    }

    // 设了最大宽度：再宽的父布局也只给到最大宽度
    @Test
    public void maxWidthCapsTheMeasuredWidth() {
        MaxWidthLinearLayout layout = new MaxWidthLinearLayout(RuntimeEnvironment.getApplication());
        layout.setMaxWidth(300);
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        assertEquals(300, layout.getMeasuredWidth());
        // A maximum of 0 removes the cap, so the exact 1080 px spec passes through unchanged.
        layout.setMaxWidth(0);
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        assertEquals(1080, layout.getMeasuredWidth());
    }
}
