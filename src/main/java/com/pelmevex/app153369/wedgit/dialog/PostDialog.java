/*
 * Builds a plain Dialog in code with a hint label, a number-only input and confirm and cancel
 * buttons stacked vertically. Each view is exposed through a getter and no listeners are wired, so
 * callers handle clicks, dismissal and parsing the typed page.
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
 * 跳页对话框：当前页提示、页数输入框、确定/取消
 */
public class PostDialog extends Dialog {

    private final TextView hintView;
    private final EditText editText;
    private final Button confirmButton;
    private final Button cancelButton;

    public PostDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        hintView = new TextView(context);
        editText = new EditText(context);
        // Only digits can be typed, but the field may still be empty, so parsing the page must
        // handle that case.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setHint("请输入页数");
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        root.addView(hintView);
        root.addView(editText);
        root.addView(confirmButton);
        root.addView(cancelButton);
        setContentView(root);
    }

    public TextView getHintView() {
        return hintView;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns the same EditText as getEditText; both names reach one field.
     */
    public EditText getInputView() {
        return editText;
    }

    public Button getConfirmButton() {
        return confirmButton;
    }

    public Button getCancelButton() {
        return cancelButton;
    }
}
