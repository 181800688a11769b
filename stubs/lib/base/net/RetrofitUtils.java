// 替代: 厂商网络库的 lib.base.net.RetrofitUtils：应用接口走 network.ApiClient；百度信息流服务的替代在同一个替代服务器上，
// 所以 createBaiduService 也用它
package lib.base.net;

import network.ApiClient;

public class RetrofitUtils {
    public static <T> T createService(Class<T> service) {
        return ApiClient.getInstance().create(service);
    }

    public static <T> T createBaiduService(Class<T> service) {
        return ApiClient.getInstance().create(service);
    }
}
