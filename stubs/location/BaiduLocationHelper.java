// 替代: 百度定位 SDK 的封装 location.BaiduLocationHelper（无百度定位服务：取系统最近一次的位置，没有则报错）
package location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.qianfanyun.base.entity.LocationResultEntity;

public class BaiduLocationHelper {
    private static final BaiduLocationHelper INSTANCE = new BaiduLocationHelper();

    public static BaiduLocationHelper getInstance() {
        return INSTANCE;
    }

    @SuppressLint("MissingPermission")
    public void requestLocation(Context context, LocationCallback callback) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            callback.locationError(e.getMessage());
            return;
        }
        if (last == null) {
            callback.locationError("定位失败");
            return;
        }
        LocationResultEntity result = new LocationResultEntity();
        result.setLongitude(last.getLongitude());
        result.setLatitude(last.getLatitude());
        result.setAddress("");
        callback.locationSuccess(result);
    }
}
