// 替代: 厂商网络库的登录/注册接口 api.LoginApi（Retrofit 接口，参数以 JSON 提交给 ApiClient 指向的服务）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.entity.login.SelectCountryEntity;
import com.pelmevex.app153369.entity.login.v5_0.ImgVerifyCodeEntity;

import java.util.List;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginApi {
    // 账号密码登录
    @POST("user/login")
    Call<BaseEntity<UserDataEntity>> withParams(@Body Map<String, Object> params);

    // 退出登录：服务端作废当前 token
    @POST("user/logout")
    Call<BaseEntity<String>> logout();

    @POST("user/register")
    Call<BaseEntity<UserDataEntity>> register(@Body Map<String, Object> params);

    @POST("user/send-sms-code")
    Call<BaseEntity<String>> getSmsCode(@Body Map<String, Object> params);

    // 校验短信验证码
    @POST("user/check-sms-code")
    Call<BaseEntity<String>> params(@Body Map<String, Object> params);

    @POST("user/check-sms-code")
    Call<BaseEntity<String>> checkPhoneCode(@Body Map<String, Object> params);

    @POST("user/sms-login")
    Call<BaseEntity<UserDataEntity>> smsLogin(@Body Map<String, Object> params);

    // 是否需要图片验证码
    @POST("user/image-verify")
    Call<BaseEntity<ImgVerifyCodeEntity>> getImageVerifyCode(@Body Map<String, Object> params);

    @POST("user/image-verify")
    Call<BaseEntity<ImgVerifyCodeEntity>> signedParams(@Body Map<String, Object> params);

    // 第三方登录
    @POST("user/third-login")
    Call<BaseEntity<UserDataEntity>> withLoginParams(@Body Map<String, Object> params);

    @POST("user/third-login")
    Call<BaseEntity<UserDataEntity>> thirdLogin(@Body Map<String, Object> params);

    @POST("user/third-register")
    Call<BaseEntity<UserDataEntity>> thirdRegister(@Body Map<String, Object> params);

    // 给当前账号绑定手机号
    @POST("user/bind-phone")
    Call<BaseEntity<String>> bindPhone(@Body Map<String, Object> params);

    @POST("user/bind-third")
    Call<BaseEntity<String>> bindThirdAccount(@Body Map<String, Object> params);

    // 手机区号列表，按首字母分组
    @GET("user/country-list")
    Call<BaseEntity<List<SelectCountryEntity.CountryDataEntity>>> getCountryList();
}
