// 替代: 地图 SDK 的 POI 检索：没有地图服务，只在交给它的 POI 里按城市和关键字（名称或地址包含）检索
package poi;

import android.content.Context;

import com.qianfanyun.base.entity.PoisEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearcher {
    private final Map<PoisEntity, String> pois = new LinkedHashMap<>();

    /** 交给检索的 POI 及其所在城市 */
    public void addPoi(String city, PoisEntity poi) {
        pois.put(poi, city);
    }

    public void searchPoi(Context context, String keyword, String city, PoiSearchListener listener) {
        List<PoisEntity> found = new ArrayList<>();
        for (Map.Entry<PoisEntity, String> entry : pois.entrySet()) {
            PoisEntity poi = entry.getKey();
            if (entry.getValue().equals(city) && (poi.getName().contains(keyword) || String.valueOf(poi.getAddr()).contains(keyword))) {
                found.add(poi);
            }
        }
        listener.getPoiDataSuccess(found);
    }
}
