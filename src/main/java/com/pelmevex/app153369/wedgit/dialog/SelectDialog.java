/*
 * Takes its body text from an explicit message or, failing that, from MESSAGES by type, and shows
 * it with confirm and cancel buttons through the parent's showInfo. Confirming dismisses the
 * dialog and passes type to onConfirm.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 交友里的确认弹窗：0 照片已达上限，1 发消息需开通会员，2 同步头像；确定时把 type 交给回调
 */
public class SelectDialog extends Custom2btnDialog {
    private static final String[] MESSAGES = {"照片数量已达上限，开通会员可上传更多照片", "开通会员后才能给对方发消息", "是否将交友照片同步为头像？"};
    public int type;
    public String message;
    public Function1<Integer, Unit> onConfirm;
    /**
     * Stays true after the first show, so every later show call skips rebuilding and only
     * redisplays.
     */
    private boolean prepared;

    public SelectDialog(Context context, int type, String message, Function1<Integer, Unit> onConfirm) {
        super(context);
        this.type = type;
        this.message = message;
        this.onConfirm = onConfirm;
    }

    public SelectDialog(Context context, int type, Function1<Integer, Unit> onConfirm) {
        this(context, type, "", onConfirm);
    }

    @Override
    public void show() {
        // showInfo 里会再调 show，这时才真正显示
        if (prepared) {
            super.show();
            return;
        }
        prepared = true;
        // A non-empty message wins; otherwise type 0 to 2 indexes MESSAGES and any other type
        // gives empty text. Type 1 with "" shows the second message.
        String content = !TextUtils.isEmpty(message) ? message : (type >= 0 && type < MESSAGES.length ? MESSAGES[type] : "");
        showInfo(content, "确定", "取消");
        getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismisses before invoking, so the dialog is already closed when onConfirm
                // receives type.
                onConfirm.invoke(type);
            }
        });
    }
}
