// 替代: 厂商网络库的论坛接口 api.ForumApi（Retrofit 接口：帖子详情、点赞、收藏、匿名、发帖、板块数据）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.forum.CheckAnonymous;
import com.pelmevex.app153369.entity.forum.PostData;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.forum.newforum.ForumPublishResultData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.my.PublishFailDraftResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ForumApi {
    @GET("forum/post-detail")
    Call<BaseEntity<PostData>> getPostDetail(@HeaderMap Map<String, String> headers, @Query("tid") String tid,
                                             @Query("page") int page, @Query("current_page") int currentPage,
                                             @Query("content_style") int contentStyle, @Query("anonymous") int anonymous,
                                             @Query("is_login") int isLogin, @Query("default_page") String defaultPage,
                                             @Query("floor") int floor);

    @POST("forum/check-anonymous")
    Call<BaseEntity<CheckAnonymous>> checkAnonymous(@Body Map<String, Object> params);

    @FormUrlEncoded
    @POST("forum/collect")
    Call<BaseEntity<Void>> collect(@Field("fid") int fid, @Field("tid") int tid);

    @FormUrlEncoded
    @POST("forum/like")
    Call<BaseEntity<ThumbsUpEntity>> likeThread(@Field("is_like") int isLike, @Field("target_id") String targetId,
                                                @Field("tid") String tid, @Field("title") String title, @Field("type") int type);

    @GET("forum/plate-data")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getForumPlateData(@Query("page") int page, @Query("type_id") int typeId,
                                                                    @Query("fid") String fid, @Query("is_top") int isTop,
                                                                    @Query("sort_id") int sortId, @Query("cursor") String cursor);

    @GET("forum/publish-fail-drafts")
    Call<BaseEntity<PublishFailDraftResponse>> getPublishFailDrafts(@Query("page") int page);

    @GET("forum/publish-page-data")
    Observable<BaseEntity<PublishForumPageData>> getPublishForumPageData(@Query("tid") int tid, @Query("fid") int fid);

    @GET("forum/publish-init-config")
    Observable<BaseEntity<PublishInitConfig>> getPublishInitConfig(@Query("fid") int fid, @Query("tid") int tid);

    @POST("forum/publish")
    Call<BaseEntity<ForumPublishResultData>> publishForum(@Body PublishForumPageData data);

    // 回帖：pid 为 0 时回复主题；anonymous 1 匿名
    @FormUrlEncoded
    @POST("forum/reply")
    Call<BaseEntity<Void>> replyThread(@Field("fid") int fid, @Field("tid") String tid, @Field("pid") String pid,
                                       @Field("content") String content, @Field("anonymous") int anonymous);
}
