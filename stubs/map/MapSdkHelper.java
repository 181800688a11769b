// 替代: 地图/定位 SDK 的初始化入口 map.MapSdkHelper（无地图服务：只记下所用的 key）
package map;

import android.content.Context;

public class MapSdkHelper {
    private static final MapSdkHelper INSTANCE = new MapSdkHelper();

    public Context context;
    public String apiKey;

    public static MapSdkHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }
}
