/*
 * Static helpers that delegate screen width and dp conversion to DensityUtil, read feature
 * switches from bool resources, and open direct links behind an optional login gate.
 */
package com.pelmevex.app153369.util;

import android.content.Context;
import android.content.Intent;

import com.pelmevex.app153369.activity.LoginActivity;
import com.wangjing.utilslibrary.AppContextHolder;
import com.wangjing.utilslibrary.DensityUtil;

/**
 * 屏幕尺寸、功能开关，以及列表里点击后按 direct 链接跳转
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return DensityUtil.getScreenWidth(context);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    // 功能开关配置在 bool 资源里
    public static boolean isFeatureOpen(int boolResId) {
        // An id that is not a bool resource makes getBoolean throw Resources.NotFoundException.
        return AppContextHolder.getContext().getResources().getBoolean(boolResId);
    }

    // needLogin 为 1 且未登录时先去登录，不打开链接
    public static void openDirect(Context context, String direct, int needLogin) {
        // Any needLogin value other than 1 opens the link without checking the login state.
        if (needLogin == 1 && !UserManager.getInstance().isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        DirectLinkOpener.open(context, direct, false);
    }
}
