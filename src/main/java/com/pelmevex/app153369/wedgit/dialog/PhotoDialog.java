/*
 * Bridges a web page's file-chooser request to the system picker. The caller stores a pending
 * callback from either the platform WebChromeClient or the com.tencent.smtt one. show offers one
 * item that starts ACTION_GET_CONTENT with REQUEST_CODE_FILE_CHOOSER, and onResult passes the
 * picked URIs to whichever callback is set.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * 网页选文件：打开系统文件选择；取消时把空结果交回网页（否则网页不能再选）
 */
public class PhotoDialog {

    public static final int REQUEST_CODE_FILE_CHOOSER = 2;

    private final Context context;
    private ValueCallback<Uri[]> callback;
    private com.tencent.smtt.sdk.ValueCallback<Uri[]> x5Callback;
    private String[] acceptTypes;

    public PhotoDialog(Context context) {
        this.context = context;
    }

    /**
     * Setting one kind of callback clears the other, so at most one is pending and onResult
     * answers only that one.
     */
    public void setCallback(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        this.callback = callback;
        this.x5Callback = null;
        this.acceptTypes = params == null ? null : params.getAcceptTypes();
    }

    public void setX5Callback(com.tencent.smtt.sdk.ValueCallback<Uri[]> callback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams params) {
        this.x5Callback = callback;
        this.callback = null;
        this.acceptTypes = params == null ? null : params.getAcceptTypes();
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(new String[]{"选择文件"}, (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType(acceptTypes != null && acceptTypes.length > 0 && !acceptTypes[0].isEmpty() ? acceptTypes[0] : "*/*");
                    ((Activity) context).startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                })
                .setOnCancelListener(dialog -> onResult(null))
                .show();
    }

    // 选择结果（null 为取消）
    public void onResult(Uri[] uris) {
        // Each callback is cleared after use, so a second onResult cannot answer the same request
        // twice.
        if (callback != null) {
            callback.onReceiveValue(uris);
            callback = null;
        }
        if (x5Callback != null) {
            x5Callback.onReceiveValue(uris);
            x5Callback = null;
        }
    }
}
