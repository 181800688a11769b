// 替代: 厂商网络库的百度信息流接口 lib.app.core.api.BaiduFlowService（Retrofit 接口：取 token、取信息流、展现上报）；
// 百度信息流服务的替代由 server.ReplacementServer 的 baidu/* 提供
package lib.app.core.api;

import com.pelmevex.app153369.entity.baiduflow.AccessTokenModel;
import com.pelmevex.app153369.entity.baiduflow.BaiduInfoData;
import com.pelmevex.app153369.entity.baiduflow.BaiduInfoFlowParameter;
import com.pelmevex.app153369.entity.baiduflow.BaseResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BaiduFlowService {
    @GET("baidu/access-token")
    Call<AccessTokenModel> getAccessToken();

    @POST("baidu/feed")
    Call<BaseResult<BaiduInfoData>> getFeed(@Query("access_token") String token, @Body BaiduInfoFlowParameter parameter);

    @GET
    Call<Void> report(@Url String url);
}
