// 替代: 厂商网络库的账号接口 service.AccountService（Retrofit 接口：提交注销账号申请）
package service;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import retrofit2.Call;
import retrofit2.http.POST;

public interface AccountService {
    @POST("user/cancel-account")
    Call<BaseEntity<String>> logout();
}
