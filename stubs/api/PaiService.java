// 替代: 厂商网络库的动态接口 api.PaiService（Retrofit 接口：活动列表）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PaiService {
    @GET("pai/active-list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getActiveList(@Query("page") int page, @Query("tab_id") int tabId);

    // 热门动态，每页 10 条
    @GET("pai/hot-list")
    Call<BaseEntity<List<ModuleItemEntity>>> getHotList(@Query("page") int page);

    // 推荐视频：除这条以外带视频封面的动态
    @GET("pai/recommend-videos")
    Call<BaseEntity<List<com.qianfanyun.base.entity.pai.newpai.PaiRecommendVideoEntity>>> getRecommendVideos(@Query("id") String id);
}
