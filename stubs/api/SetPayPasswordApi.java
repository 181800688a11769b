// 替代: 厂商网络库的设置支付密码接口 api.SetPayPasswordApi（Retrofit 接口，参数为加密后的密码）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SetPayPasswordApi {
    @FormUrlEncoded
    @POST("wallet/set-pay-password")
    Call<BaseEntity<String>> params(@Field("password") String password);
}
