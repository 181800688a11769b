// 替代: 厂商库的 host.HostConfig（当前接口地址）
package host;

import com.pelmevex.app153369.base.retrofit.HostManager;

public class HostConfig {
    public static String host = HostManager.getHost();
}
