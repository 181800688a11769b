// 替代: 同盾设备指纹 SDK 的 blackbox.BlackBoxUtil（无风控服务：只记下合作方代码）
package blackbox;

import android.content.Context;
import android.provider.Settings;

public class BlackBoxUtil {
    public static String partnerCode = "";

    public static void init(Context context, String code) {
        partnerCode = code;
    }

    /**
     * 设备指纹：合作方代码与设备 ANDROID_ID
     */
    public static String getBlackBox(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return partnerCode + ":" + (androidId == null ? "" : androidId);
    }
}
