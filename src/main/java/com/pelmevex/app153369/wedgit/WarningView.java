/*
 * Inflates a bound warning layout into itself and starts hidden; showWarning sets the text, shows
 * the view and schedules one shared hide Runnable 3000 ms later.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelmevex.app153369.databinding.WarningViewBinding;

/**
 * 表单上方的红色提示条：showWarning 显示文字，3 秒后收起
 */
public class WarningView extends FrameLayout {
    private final WarningViewBinding binding;
    private final Runnable hide = () -> setVisibility(View.GONE);

    public WarningView(Context context) {
        this(context, null);
    }

    public WarningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WarningViewBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(View.GONE);
    }

    public void showWarning(String text) {
        binding.warningText.setText(text);
        setVisibility(View.VISIBLE);
        // Cancelling any pending hide before rescheduling restarts the countdown, so warnings at 0
        // s and 2 s hide the bar at 5 s, not 3 s.
        removeCallbacks(hide);
        postDelayed(hide, 3000);
    }
}
