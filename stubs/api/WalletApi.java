// 替代: 厂商网络库的钱包接口 api.WalletApi（Retrofit 接口：钱包明细、资产明细、打赏明细）
package api;

import com.pelmevex.app153369.entity.my.MyAssetBalanceEntity;
import com.pelmevex.app153369.entity.my.MyRewardBalanceEntity;
import retrofit2.http.Query;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.wallet.MyWalletDetailEntity;

import retrofit2.Call;
import retrofit2.http.GET;

public interface WalletApi {
    @GET("wallet/detail")
    Call<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>> getWalletDetail();

    // 资产明细：type 0 现金，1 鼓励金，2 金币
    @GET("wallet/asset-detail")
    Call<MyAssetBalanceEntity> getAssetDetail(@Query("type") int type, @Query("page") int page);

    // 收到的打赏
    @GET("wallet/reward-detail")
    Call<MyRewardBalanceEntity> getRewardDetail(@Query("page") int page);
}
