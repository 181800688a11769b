/*
 * Decides a web page's camera or microphone request against the app's own runtime permissions. It
 * works through the Request interface, so platform and X5 requests share one check.
 */
package com.pelmevex.app153369.webviewlibrary;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 网页申请摄像头/麦克风：应用已有对应权限才允许，否则拒绝
 */
public class PermissionHelper {

    /**
     * 两种内核的权限请求
     */
    public interface Request {
        String[] getResources();

        void grant();

        void deny();
    }

    public static final String RESOURCE_VIDEO_CAPTURE = "android.webkit.resource.VIDEO_CAPTURE";
    public static final String RESOURCE_AUDIO_CAPTURE = "android.webkit.resource.AUDIO_CAPTURE";

    public static void requestPermission(Context context, Request request) {
        // Any resource other than video or audio capture, or any permission the app lacks, denies
        // the whole request at once. Grant happens only after every resource passes, and an empty
        // resource array is granted. For example, video plus audio with only CAMERA held is denied
        // at the audio step.
        for (String resource : request.getResources()) {
            String permission = RESOURCE_VIDEO_CAPTURE.equals(resource) ? Manifest.permission.CAMERA
                    : RESOURCE_AUDIO_CAPTURE.equals(resource) ? Manifest.permission.RECORD_AUDIO : null;
            if (permission == null || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                request.deny();
                return;
            }
        }
        request.grant();
    }
}
