// 替代: 地图库的 map.MapUtils：导航交给系统里能打开 geo: 链接的地图应用
package map;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qianfanyun.base.entity.MapAddressResultData;

import callback.DataCallback;

public class MapUtils {
    public static class Navigation {
        public static void open(Context context, String latitude, String longitude, String address, boolean showMap,
                                DataCallback<MapAddressResultData> callback) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(address)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }
}
