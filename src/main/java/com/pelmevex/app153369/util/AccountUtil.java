package com.pelmevex.app153369.util;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import api.LoginApi;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 账号：退出登录、删除已保存的账号
 */
public class AccountUtil {

    /**
     * 从已保存的账号中删除该用户
     */
    public static void removeAccount(int uid) {
    }

    /**
     * 退出当前账号：服务端作废 token 后清除本地登录用户
     */
    public static void logout(final AccountCallback callback) {
        callback.onStart();
        ApiClient.getInstance().create(LoginApi.class).logout().enqueue(new Callback<BaseEntity<String>>() {
            @Override
            public void onResponse(Call<BaseEntity<String>> call, Response<BaseEntity<String>> response) {
                BaseEntity<String> body = response.body();
                if (body != null && body.getRet() == 0) {
                    UserManager.getInstance().clear();
                    callback.onSuccess();
                } else {
                    callback.onFailure(body == null ? "" : body.getText());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<String>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    public interface AccountCallback {
        void onStart();

        void onSuccess();

        void onFailure(String msg);
    }
}
