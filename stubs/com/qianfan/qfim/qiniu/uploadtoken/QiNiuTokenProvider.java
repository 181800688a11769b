// 替代: 厂商 IM 库（com.qianfan.qfim）的七牛上传凭证获取：向应用接口服务器（测试时是本机替代服务）要凭证
package com.qianfan.qfim.qiniu.uploadtoken;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class QiNiuTokenProvider {

    public interface OnToken {
        void onToken(QiNiuBean bean);
    }

    public interface OnFail {
        void onFail(String reason);
    }

    interface TokenApi {
        @GET("upload/qiniu-token")
        Call<BaseEntity<QiNiuBean>> getToken(@Query("space") String space, @Query("position") String position,
                                             @Query("types[]") String[] types);
    }

    public static void requestToken(SpaceType spaceType, Position position, TokenMineType[] types,
                                    OnToken onToken, OnFail onFail) {
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].name().toLowerCase();
        }
        ApiClient.getInstance().create(TokenApi.class)
                .getToken(spaceType.name().toLowerCase(), position.name().toLowerCase(), names)
                .enqueue(new HttpCallback<BaseEntity<QiNiuBean>>() {
                    @Override
                    public void onSuc(BaseEntity<QiNiuBean> response) {
                        onToken.onToken(response.getData());
                    }

                    @Override
                    public void onOtherRet(BaseEntity<QiNiuBean> response, int ret) {
                        onFail.onFail(response.getText());
                    }

                    @Override
                    public void onFail(Call<BaseEntity<QiNiuBean>> call, Throwable t, int httpCode) {
                        onFail.onFail(t.getMessage());
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }
}
