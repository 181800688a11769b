// 替代: 厂商网络库的站点基础配置接口 api.SettingApi（Retrofit 接口；common.AppConfig 用）
package api;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.base.retrofit.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SettingApi {
    @GET("site/base-setting")
    Call<BaseEntity<JSONObject>> getBaseSetting();
}
