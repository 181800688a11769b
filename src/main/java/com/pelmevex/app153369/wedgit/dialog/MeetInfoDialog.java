/*
 * A Dialog that only applies the app's DialogTheme style and sets no content view of its own.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;

import com.pelmevex.app153369.R;

/**
 * 交友资料说明弹窗
 */
public class MeetInfoDialog extends Dialog {
    public MeetInfoDialog(Context context) {
        super(context, R.style.DialogTheme);
    }
}
