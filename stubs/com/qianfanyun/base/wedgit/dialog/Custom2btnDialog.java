// 替代: 厂商基础库的 com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
// （两个按钮的确认框：可选标题、内容、确定、取消；只给确定文字时只显示一个按钮）
package com.qianfanyun.base.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Custom2btnDialog extends Dialog {
    private final TextView titleView;
    private final TextView contentView;
    private final TextView confirmButton;
    private final TextView cancelButton;

    public Custom2btnDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new TextView(context);
        confirmButton = new TextView(context);
        for (TextView button : new TextView[]{cancelButton, confirmButton}) {
            button.setGravity(Gravity.CENTER);
            button.setPadding(pad, pad, pad, 0);
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        setContentView(root);
        // 调用方没设置时，按钮只关闭对话框
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        confirmButton.setOnClickListener(dismiss);
        cancelButton.setOnClickListener(dismiss);
    }

    public void showInfo(String content, String confirm) {
        showInfo(null, content, confirm, null);
    }

    public void showInfo(String content, String confirm, String cancel) {
        showInfo(null, content, confirm, cancel);
    }

    public void showInfo(String title, String content, String confirm, String cancel) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        confirmButton.setText(confirm);
        cancelButton.setText(cancel);
        cancelButton.setVisibility(cancel == null ? View.GONE : View.VISIBLE);
        show();
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getConfirmButton() {
        return confirmButton;
    }

    public TextView getCancelButton() {
        return cancelButton;
    }
}
