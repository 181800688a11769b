// 替代: 厂商网络库的云游戏接口 api.CloudGameApi（Retrofit 接口）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.CloudDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CloudGameApi {
    @GET("cloud-game/link")
    Call<BaseEntity<CloudDataEntity.DataEntity>> getCloudGameLink(@Query("show_type") int showType, @Query("history") int history);
}
