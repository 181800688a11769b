// 替代: 厂商网络库的支部接口 api.UrlUtils（Retrofit 接口：支部列表、支部模块数据）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.ZhiBuResponseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UrlUtils {
    @GET("tribe/list")
    Call<BaseEntity<ZhiBuResponseEntity>> getZhiBuList(@Query("keyword") String keyword, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("tribe/module-data")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getTribeModuleData(@Query("tribe_id") int tribeId, @Query("tab_id") String tabId,
                                                                     @Query("page") String page, @Query("cursor") String cursor);
}
