// 替代: 厂商网络库的图片信息接口 api.ImageInfoService（Retrofit 接口：按完整地址取七牛图片信息）
package api;

import com.pelmevex.app153369.entity.QiNiuImageInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ImageInfoService {
    @GET
    Call<QiNiuImageInfo> getImageInfo(@Url String url);
}
