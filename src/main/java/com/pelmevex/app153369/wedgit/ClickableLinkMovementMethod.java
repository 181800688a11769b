/*
 * Extends link handling on a TextView so that a touch release no link span consumes is forwarded
 * as a click to the TextView's parent ViewGroup. One shared instance is created lazily by
 * getInstance.
 */
package com.pelmevex.app153369.wedgit;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class ClickableLinkMovementMethod extends LinkMovementMethod {

    public static ClickableLinkMovementMethod instance;

    public static ClickableLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean result = super.onTouchEvent(widget, buffer, event);
        // Only ACTION_UP is forwarded; when the parent is not a ViewGroup, the unhandled false
        // result is returned unchanged.
        if (result == false && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                return group.performClick();
            }
        }
        return result;
    }
}
