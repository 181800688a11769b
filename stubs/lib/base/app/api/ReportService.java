// 替代: 厂商库的 lib.base.app.api.ReportService（打开第三方信息流内容时按给定地址上报点击）
package lib.base.app.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ReportService {
    @GET
    Call<Void> hitUrl(@Url String url);
}
