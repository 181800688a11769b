// 替代: 定位封装的 location.LocationCallback（定位结果回调）
package location;

import com.qianfanyun.base.entity.LocationResultEntity;

public interface LocationCallback {
    void locationSuccess(LocationResultEntity resultEntity);

    void locationError(String errorMessage);
}
