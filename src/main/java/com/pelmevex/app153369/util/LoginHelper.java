/*
 * Static navigation helpers around sign-in. They build a file-picker intent, open web or in-app
 * links through DirectLinkOpener, open agreement pages under HostManager.HOST, and start the
 * registration, login or image-preview screens. None of them keeps state: each either starts an
 * activity from the given context or returns an intent for the caller to start.
 */
package com.pelmevex.app153369.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.login.RegistIdentifyPhoneActivity;
import com.pelmevex.app153369.base.retrofit.HostManager;
import com.wangjing.utilslibrary.AppContextHolder;

/**
 * 登录相关的页面跳转
 */
public class LoginHelper {

    // 选文件（type 为 MIME 类型，如 */*）
    public static Intent getFileIntent(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /**
     * 打开链接（网页或应用内页面），extras 一并带给打开的页面
     */
    public static void openUrl(Context context, String url, Bundle extras) {
        Intent intent = DirectLinkOpener.getIntent(context, url, extras);
        // When DirectLinkOpener returns a null intent, nothing is started. Otherwise extras,
        // besides being passed to getIntent, are also put on the returned intent directly.
        if (intent != null) {
            if (extras != null) {
                intent.putExtras(extras);
            }
            context.startActivity(intent);
        }
    }

    // 用户协议
    public static void openUserAgreement(Context context) {
        // The path is appended directly, so HostManager.HOST must end with a slash.
        openUrl(context, HostManager.HOST + "wap/agreement/user", null);
    }

    // 隐私政策
    public static void openPrivacyPolicy(Context context) {
        openUrl(context, HostManager.HOST + "wap/agreement/privacy", null);
    }

    // 注册：先验证手机号
    public static void openRegister(Context context) {
        context.startActivity(new Intent(context, RegistIdentifyPhoneActivity.class));
    }

    // 打开登录页
    public static void startLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void startLogin() {
        // Takes the current activity from AppContextHolder, for callers that have no context.
        startLogin(AppContextHolder.getCurrentActivity());
    }

    // 看一张本机图片（大图页，不再提供保存）
    public static void viewImage(Context context, String path) {
        com.qianfanyun.base.entity.photo.PhotoPreviewEntity photo = new com.qianfanyun.base.entity.photo.PhotoPreviewEntity();
        photo.src = path;
        // Wraps the path in a single preview entity and opens the viewer at index 0.
        com.pelmevex.app153369.activity.photo.PhotoSeeAndSaveChatActivity.navToActivity(context, java.util.Collections.singletonList(photo), 0, false);
    }
}
