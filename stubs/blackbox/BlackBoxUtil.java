// 替代: 同盾设备指纹 SDK 的 blackbox.BlackBoxUtil（无风控服务：只记下合作方代码）
package blackbox;

import android.content.Context;

public class BlackBoxUtil {
    public static String partnerCode = "";

    public static void init(Context context, String code) {
        partnerCode = code;
    }
}
