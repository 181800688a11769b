// 替代: 厂商基础库的 CameraPermissionUtils（该场景下能否用相机：看是否已有相机权限）
package com.qianfanyun.base.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.qianfanyun.base.business.photo.CameraConfig;
import com.wangjing.utilslibrary.AppContextHolder;

public class CameraPermissionUtils {
    public static boolean checkPermission(CameraConfig.CAMERA_USE_MODE mode) {
        return ContextCompat.checkSelfPermission(AppContextHolder.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
