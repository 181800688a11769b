// 替代: 厂商网络库的交友接口 api.BlockUserApi（Retrofit 接口：拉黑、黑名单、打招呼、交友昵称）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.MeetBlackListEntity;
import com.pelmevex.app153369.entity.home.DataEntity;
import com.pelmevex.app153369.entity.home.NameInfoEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BlockUserApi {
    @FormUrlEncoded
    @POST("meet/block-user")
    Call<BaseEntity<Object>> blockUser(@Field("uid") int uid);

    @GET("meet/black-list")
    Call<BaseEntity<MeetBlackListEntity>> getBlackList(@Query("page") int page);

    @FormUrlEncoded
    @POST("meet/say-hello")
    Call<BaseEntity<Object>> sayHello(@Field("uid") int uid);

    @GET("meet/name-info")
    Call<BaseEntity<NameInfoEntity>> getNameInfo();

    @FormUrlEncoded
    @POST("meet/update-name")
    Call<BaseEntity<Object>> updateDatingName(@Field("name") String name);

    @GET("meet/dating-home")
    Call<BaseEntity<DataEntity>> getDatingHomeData(@Query("user_id") String userId);

    @FormUrlEncoded
    @POST("meet/unlock-chat")
    Call<BaseEntity<Object>> unlockChat(@Field("uid") int uid);
}
