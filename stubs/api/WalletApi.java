// 替代: 厂商网络库的钱包接口 api.WalletApi（Retrofit 接口：钱包明细）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.wallet.MyWalletDetailEntity;

import retrofit2.Call;
import retrofit2.http.GET;

public interface WalletApi {
    @GET("wallet/detail")
    Call<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>> getWalletDetail();
}
