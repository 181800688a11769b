// 替代: 厂商基础库的 CameraConfig（拍照的使用场景）
package com.qianfanyun.base.business.photo;

public class CameraConfig {
    public enum CAMERA_USE_MODE {
        FRIEND
    }
}
