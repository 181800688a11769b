/*
 * Shows the agreement prompt through the parent's showInfo, then replaces the confirm button's
 * click handler so that agreeing dismisses the dialog and then runs onAgree.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.content.Context;
import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 登录/注册前请用户同意用户协议和隐私政策；点同意才执行 onAgree
 */
public class PrivacyDialog extends Custom2btnDialog {
    public PrivacyDialog(Context context) {
        super(context);
    }

    public void show(final Function0<Unit> onAgree) {
        showInfo("温馨提示", "请阅读并同意《用户协议》和《隐私政策》后继续", "同意", "不同意");
        // The handler is set after showInfo, so it overrides any handler that call installed on
        // the confirm button.
        getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onAgree.invoke();
            }
        });
    }
}
