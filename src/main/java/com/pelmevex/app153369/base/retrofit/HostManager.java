/*
 * Returns the property value when it is set and non-empty, else the host string from the app
 * context, else an empty string when there is no context; only a non-empty result is copied into
 * HOST.
 */
package com.pelmevex.app153369.base.retrofit;

import android.content.Context;

import com.pelmevex.app153369.R;
import com.wangjing.utilslibrary.AppContextHolder;

/**
 * 接口域名（以 / 结尾）：系统属性 api.base.url 优先（测试和启动命令指向本机替代服务），否则取 R.string.host
 */
public class HostManager {
    /**
     * Set at class load; any later non-empty getHost result overwrites it.
     */
    public static String HOST = getHost();

    public static String getHost() {
        String host = System.getProperty("api.base.url");
        if (host == null || host.isEmpty()) {
            Context context = AppContextHolder.getContext();
            host = context == null ? "" : context.getString(R.string.host);
        }
        if (!host.isEmpty()) {
            HOST = host;
        }
        return host;
    }
}
