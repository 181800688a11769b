/*
 * Shows a themed dialog with a scrollable message and one or two buttons, exposing the buttons so
 * callers can attach listeners. showWithOk hides the cancel button and showWithCancel reveals
 * both; each sets its texts and calls show itself.
 */
package com.pelmevex.app153369.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmevex.app153369.R;

public class MessageDialog extends Dialog {
    public TextView contentText;
    public Button okButton;
    public Button cancelButton;

    public MessageDialog(Context context) {
        this(context, R.style.DialogTheme);
        initView();
    }

    public MessageDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public Button getOkButton() {
        return okButton;
    }

    public final void initView() {
        setContentView(R.layout.dialog_regist_bind_phone);
        contentText = (TextView) findViewById(R.id.content);
        okButton = (Button) findViewById(R.id.ok);
        cancelButton = (Button) findViewById(R.id.cancel);
    }

    public void showWithOk(String htmlContent, String okText) {
        contentText.setText(htmlContent);
        // The scrolling movement method lets text longer than the view's bounds scroll within it.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        okButton.setText(okText);
        okButton.setVisibility(View.VISIBLE);
        // GONE leaves the cancel button no room in the layout; showWithCancel turns it back on if
        // the same instance is reused.
        cancelButton.setVisibility(View.GONE);
        show();
    }

    public void showWithCancel(String htmlContent, String ok, String cancel) {
        contentText.setText(htmlContent);
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        okButton.setText(ok);
        cancelButton.setText(cancel);
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        show();
    }
}
