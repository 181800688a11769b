// 替代: 厂商网络库的改密码接口 service.PasswordService（Retrofit 接口）
package service;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PasswordService {
    @FormUrlEncoded
    @POST("user/change-password")
    Call<BaseEntity<String>> changePassword(@Field("old_password") String oldPassword, @Field("new_password") String newPassword);
}
