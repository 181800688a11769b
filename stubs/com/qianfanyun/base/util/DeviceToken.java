// 替代: 厂商基础库的 com.qianfanyun.base.util.DeviceToken（友盟推送的设备 token；无友盟服务时为本地存下的值，没有则空）
package com.qianfanyun.base.util;

import preference.PreferenceStore;

public class DeviceToken {

    public static String getToken() {
        return PreferenceStore.getInstance().getString("umeng_device_token", "");
    }
}
