// 替代: 地图 SDK 的 POI 检索回调
package poi;

import com.qianfanyun.base.entity.PoisEntity;

import java.util.List;

public interface PoiSearchListener {
    void getPoiDataSuccess(List<PoisEntity> poiList);

    void getPoiDateError(String error);
}
