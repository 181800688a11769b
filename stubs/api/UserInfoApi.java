// 替代: 厂商网络库的用户资料接口 api.UserInfoApi（Retrofit 接口）
package api;

import com.pelmevex.app153369.entity.my.PersonWorksItemEntity;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.UserInfoEntity;
import com.qianfanyun.base.entity.gift.GiftCashDetailEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.qianfanyun.base.entity.my.PrivateStatusEntity;
import com.qianfanyun.base.entity.my.SettingEMChatEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserInfoApi {
    // 当前登录状态
    @GET("user/info")
    Observable<BaseEntity<UserInfoEntity>> getUserInfo(@Query("channel") String channel);

    @GET("user/home")
    Call<BaseEntity<CompanyActivityEntity.DataEntity>> getUserHomeData(@Query("uid") String uid);

    // 主页用户的作品：作者、分类入口、作品列表
    @GET("user/contents")
    Call<BaseEntity<PersonWorksItemEntity>> getUserContents(@Query("uid") int uid, @Query("type") int type);

    @GET("meet/make-friends-info")
    Call<BaseEntity<MakeFriendsData>> getMakeFriendsInfo(@Query("uid") int uid);

    // type 1 关注，0 取消关注
    @FormUrlEncoded
    @POST("user/follow")
    Call<BaseEntity<String>> followUser(@Field("uid") String uid, @Field("type") int type);

    @GET("user/private-status")
    Call<BaseEntity<PrivateStatusEntity.Data>> getPrivateStatus();

    // 登录用户的各提醒项及是否免打扰
    @GET("user/notice-setting")
    Call<BaseEntity<List<SettingEMChatEntity.SettingEMChatData>>> getNoticeSetting();

    @FormUrlEncoded
    @POST("user/ignore-notice")
    Call<BaseEntity<SettingEMChatEntity>> setIgnoreNotice(@Field("item") int item, @Field("status") int status);

    @FormUrlEncoded
    @POST("user/reward-text")
    Call<BaseEntity<String>> setRewardText(@Field("text") String text);

    @GET("gift/cash-detail")
    Call<BaseEntity<GiftCashDetailEntity.DataEntity>> getCashDetail(@Query("cash_type") int cashType, @Query("page") int page);
}
