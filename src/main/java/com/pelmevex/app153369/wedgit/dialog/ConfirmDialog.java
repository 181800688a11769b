/*
 * A Custom2btnDialog subclass that only passes the context through; content and buttons come from
 * the parent.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.content.Context;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

/**
 * 确认框：内容 + 确定/取消
 */
public class ConfirmDialog extends Custom2btnDialog {
    public ConfirmDialog(Context context) {
        super(context);
    }
}
