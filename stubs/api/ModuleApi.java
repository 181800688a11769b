// 替代: 厂商网络库的栏目模块接口 api.ModuleApi（Retrofit 接口）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ModuleApi {
    @GET("channel/module-data")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getModuleData(@Query("in_channel") boolean inChannel, @Query("channel_id") int channelId,
                                                                @Query("page") int page, @Query("sort_key") String sortKey,
                                                                @Query("target_name") String targetName, @Query("value") String value);
}
