/*
 * Checks the location permission synchronously and reports the result through one of the two
 * callback methods. The permission itself is never requested here.
 */
package com.pelmevex.app153369.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 定位权限：已有则 hasPermission，没有则 noPermission
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void hasPermission();

        void noPermission();
    }

    public static void checkPermission(Activity activity, PermissionCallback callback) {
        // Either fine or coarse location is enough, so coarse alone still reaches hasPermission.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            callback.hasPermission();
        } else {
            callback.noPermission();
        }
    }
}
