// 替代: 厂商网络库的聊天接口 api.ChatService（Retrofit 接口：服务号列表、群资料、加群、@我的消息）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.chat.ChatMessageEntity;
import com.pelmevex.app153369.entity.chat.EnterServiceListEntity;
import com.pelmevex.app153369.entity.chat.GroupInfoEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatService {
    @GET("chat/service-list")
    Call<BaseEntity<List<EnterServiceListEntity.DataEntity>>> getEnterServiceList();

    @GET("chatgroup/info")
    Call<BaseEntity<GroupInfoEntity.DataEntity>> groupInfoRequest(@Query("gid") int gid);

    @FormUrlEncoded
    @POST("chatgroup/join")
    Call<BaseEntity<com.alibaba.fastjson.JSONObject>> joinGroup(@Field("gid") int gid);

    @GET("message/at-list")
    Call<BaseEntity<List<ChatMessageEntity.ChatMessageData>>> getAtMessageList(@Query("last_id") int lastId);
}
