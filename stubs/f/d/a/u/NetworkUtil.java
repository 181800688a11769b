// 替代: 厂商工具库（混淆名 f.d.a.u）的 NetworkUtil：连接类型（0 无/未知，1 WiFi，2 移动网络）
// 和运营商（0 未知，1 移动，2 联通，3 电信，按 SIM 的 MCC+MNC）
package f.d.a.u;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtil {
    public static int getConnectionType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public static int getOperatorType(Context context) {
        String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        if (operator == null) {
            return 0;
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46007":
                return 1;
            case "46001":
            case "46006":
                return 2;
            case "46003":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
