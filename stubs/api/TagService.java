// 替代: 厂商网络库的标签接口 api.TagService（Retrofit 接口：标签详情）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TagService {
    @GET("tag/detail")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getTagDetail(@Query("tag_id") String tagId, @Query("page") int page, @Query("type") String type);
}
