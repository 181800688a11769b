// 替代: 厂商网络库的站点提示接口 api.LoginStateEvent（Retrofit 接口：登录提示、关于我们）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.my.AboutUsEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;

import retrofit2.Call;
import retrofit2.http.GET;

public interface LoginStateEvent {
    @GET("site/login-tip")
    Call<BaseEntity<FindPwdEntity>> getLoginTip();

    @GET("site/login-tip")
    Call<BaseEntity<FindPwdEntity>> build();

    @GET("site/about-us")
    Call<BaseEntity<AboutUsEntity>> getAboutUs();
}
