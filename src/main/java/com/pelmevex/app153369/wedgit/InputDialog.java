/*
 * Shows a themed dialog with one text field and OK and cancel buttons, exposing the buttons so
 * callers can attach listeners. The constructors inflate the layout and cache the three views;
 * showWithButtons labels and reveals both buttons before displaying the dialog.
 */
package com.pelmevex.app153369.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelmevex.app153369.R;

public class InputDialog extends Dialog {
    public EditText inputEdit;
    public Button okButton;
    public Button cancelButton;

    public InputDialog(Context context) {
        this(context, R.style.DialogTheme);
    }

    public InputDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    /**
     * Returns the field's current text, or null when the field was not found in the layout.
     */
    public String getInputText() {
        if (inputEdit != null) {
            return inputEdit.getText().toString();
        } else {
            return null;
        }
    }

    public Button getOkButton() {
        return okButton;
    }

    public final void initView() {
        setContentView(R.layout.dialog_input_custom);
        inputEdit = (EditText) findViewById(R.id.content);
        okButton = (Button) findViewById(R.id.ok);
        cancelButton = (Button) findViewById(R.id.cancel);
    }

    /**
     * Both buttons are made visible here, so a layout that starts with them hidden shows them only
     * through this call.
     */
    public void showWithButtons(String ok, String cancel) {
        okButton.setText(ok);
        cancelButton.setText(cancel);
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        show();
    }
}
