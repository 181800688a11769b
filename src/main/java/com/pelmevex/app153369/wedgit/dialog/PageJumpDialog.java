/*
 * Builds a plain Dialog in code with, top to bottom, a page label, a number-only input and confirm
 * and cancel buttons, and exposes each view through a getter. It attaches no listeners and never
 * dismisses itself, so callers wire the buttons and read the input.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 跳页框：当前页提示 + 页码输入 + 确定/取消（按钮的事件由页面设置）
 */
public class PageJumpDialog extends Dialog {
    private final EditText pageInput;
    private final TextView currentPageLabel;
    private final Button confirmButton;
    private final Button cancelButton;

    public PageJumpDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        currentPageLabel = new TextView(context);
        pageInput = new EditText(context);
        // Only digits can be typed, with no sign or decimal point; whoever reads getPageInput must
        // still handle an empty or out-of-range page.
        pageInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        pageInput.setHint("请输入页数");
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        root.addView(currentPageLabel);
        root.addView(pageInput);
        root.addView(confirmButton);
        root.addView(cancelButton);
        setContentView(root);
    }

    public EditText getPageInput() {
        return pageInput;
    }

    public TextView getCurrentPageLabel() {
        return currentPageLabel;
    }

    public Button getConfirmButton() {
        return confirmButton;
    }

    public Button getCancelButton() {
        return cancelButton;
    }
}
