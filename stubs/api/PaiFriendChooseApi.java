// 替代: 厂商网络库的交友推荐接口 api.PaiFriendChooseApi（Retrofit 接口：挑选、招呼语、打招呼、推荐的人、遇见的人、交友页）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.pai.PaiFriendChooseEntity;
import com.pelmevex.app153369.entity.pai.PaiHiEntity;
import com.qianfanyun.base.entity.pai.PaiChatEntity;

import java.util.List;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app153369.entity.pai.PaiFriendMeetEntity;
import com.pelmevex.app153369.entity.pai.PaiFriendRecommendEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaiFriendChooseApi {
    @FormUrlEncoded
    @POST("meet/choose")
    Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>> choose(@Field("uid") int uid, @Field("type") int type,
                                                                      @Field("count") int count, @Field("is_back") int isBack);

    @GET("meet/hi-list")
    Call<BaseEntity<List<PaiHiEntity.PaiHiData>>> getHiList(@Query("uid") int uid);

    @FormUrlEncoded
    @POST("meet/say-hi")
    Call<BaseEntity<PaiChatEntity.PaiChatData>> sayHi(@Field("uid") int uid, @Field("notifytext_id") int notifyTextId, @Field("from") int from);

    @FormUrlEncoded
    @POST("meet/say-hi")
    Call<BaseEntity<PaiChatEntity.PaiChatData>> sendGreet(@Field("uid") int uid, @Field("notifytext_id") int notifyTextId, @Field("from") int from);

    @GET("meet/recommend-list")
    Call<BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>>> getRecommendList(@Query("page") int page);

    @GET("meet/meet-list")
    Call<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>> getMeetList(@Query("page") int page);

    @GET("meet/jiaoyou")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getJiaoyouData(@Query("page") int page);
}
