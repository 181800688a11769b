// 替代: 厂商网络库的表情接口 api.ExpressionService（Retrofit 接口：收藏状态、收藏表情）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ExpressionService {
    @GET("expression/collection-state")
    Call<BaseEntity<ExpressionCollectionState>> getCollectionState(@Query("url") String url);

    @FormUrlEncoded
    @POST("expression/add")
    Call<BaseEntity<EveryBigSmileExpression>> addExpression(@Field("url") String url);
}
