// 替代: 厂商网络库的拉黑请求 api.BlacklistApi：setBlacklist(type, uid) 提交给 ApiClient 指向的服务
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class BlacklistApi {

    // type 1 移出黑名单，0 拉黑
    public void setBlacklist(String type, String uid, HttpCallback<BaseEntity<Void>> callback) {
        ApiClient.getInstance().create(Service.class).setBlacklist(type, uid).enqueue(callback);
    }

    public interface Service {
        @FormUrlEncoded
        @POST("user/blacklist")
        Call<BaseEntity<Void>> setBlacklist(@Field("type") String type, @Field("uid") String uid);
    }
}
