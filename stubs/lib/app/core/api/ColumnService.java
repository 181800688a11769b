// 替代: 厂商网络库的栏目接口 lib.app.core.api.ColumnService（Retrofit 接口：栏目数据、首页栏目）
package lib.app.core.api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ColumnService {
    @GET("column/data")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getColumnData(@Query("col_id") int colId, @Query("channel_id") int channelId,
                                                                @Query("page") int page, @Query("is_top") int isTop, @Query("cursor") String cursor);

    // 首页的栏目
    @GET("column/home")
    Call<BaseEntity<List<ColumnEditEntity>>> getHomeColumns();
}
