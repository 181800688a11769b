// 替代: 厂商工具库（混淆名 f.d.a.u）的 ImeiUtil：应用读不到 IMEI（Android 10 起不给普通应用），返回空
package f.d.a.u;

import android.content.Context;

public class ImeiUtil {
    public static String getImei(Context context) {
        return "";
    }
}
