/*
 * Shows errorText as a short toast through the app-wide context, and does nothing when that
 * context is null or the text is empty.
 */
package com.pelmevex.app153369.base.retrofit;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.wangjing.utilslibrary.AppContextHolder;

/**
 * 接口 ret 非 0 时的统一处理：把服务端返回的提示文字 toast 出来
 */
public class NetErrorHandler {

    public static void handleRet(BaseEntity data, String errorText) {
        Context context = AppContextHolder.getContext();
        if (context != null && !TextUtils.isEmpty(errorText)) {
            Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show();
        }
    }
}
