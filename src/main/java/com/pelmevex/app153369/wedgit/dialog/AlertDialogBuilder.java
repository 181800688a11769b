/*
 * Builds a one-button dialog in code: a vertical layout of title, message and button TextViews
 * inside a plain Dialog. It is configured through chained setters that return this and then
 * displayed with show. The title stays hidden until a non-empty title is set, and the button only
 * dismisses until setPositiveListener replaces that handler.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 单按钮提示框：标题、内容、确定按钮，设置方法可以连写
 */
public class AlertDialogBuilder {
    private final Dialog dialog;
    private final TextView titleView;
    private final TextView messageView;
    private final TextView positiveView;

    /**
     * The constructor is private, so instances come only from create; the dialog and its views are
     * made once here and reused by every setter.
     */
    private AlertDialogBuilder(Context context) {
        dialog = new Dialog(context);
        // This is 16 dp in pixels, used as the outer padding and as the gap above the button;
        // density 2.0 gives 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        messageView = new TextView(context);
        positiveView = new TextView(context);
        positiveView.setGravity(Gravity.CENTER);
        positiveView.setPadding(0, pad, 0, 0);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(positiveView);
        dialog.setContentView(root);
        // 没设置监听时点确定只关闭
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static AlertDialogBuilder create(Context context) {
        return new AlertDialogBuilder(context);
    }

    public AlertDialogBuilder setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public AlertDialogBuilder setMessageColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public AlertDialogBuilder setPositiveText(String text) {
        positiveView.setText(text);
        return this;
    }

    public AlertDialogBuilder setPositiveColor(int color) {
        positiveView.setTextColor(color);
        return this;
    }

    public AlertDialogBuilder setPositiveListener(View.OnClickListener listener) {
        // This replaces the default dismiss handler, so a listener that should close the dialog
        // must call dismiss itself.
        positiveView.setOnClickListener(listener);
        return this;
    }

    /**
     * Unlike the setters above, this returns void, so it cannot sit inside a chain.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
