// 替代: 厂商网络库的红包接口 api.RedPacketService（Retrofit 接口：分享红包列表）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.packet.RedPacketShareEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RedPacketService {
    @GET("packet/share-list")
    Call<BaseEntity<RedPacketShareEntity.DataBean>> getShareList(@Query("sort_type") int sortType, @Query("page") int page);
}
