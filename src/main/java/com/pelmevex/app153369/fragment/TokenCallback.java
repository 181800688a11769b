/*
 * Handles the token request started by BaseSettingListener. On HTTP 200 it stores the new token
 * and expiry, then requests the listener's page. A non-200 status shows the failed state, and a
 * network failure shows the list's error state.
 */
package com.pelmevex.app153369.fragment;

import com.pelmevex.app153369.entity.baiduflow.AccessTokenModel;

import preference.PreferenceStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenCallback implements Callback<AccessTokenModel> {
    private final BaseSettingListener listener;

    public TokenCallback(BaseSettingListener baseSettingListener) {
        listener = baseSettingListener;
    }

    @Override
    public void onResponse(Call<AccessTokenModel> call, Response<AccessTokenModel> response) {
        String token;
        if (response.code() == 200) {
            AccessTokenModel model = response.body();
            token = model.getData().getToken();
            long expire = model.getData().getExpire();
            // The expiry is stored as received. BaseSettingListener multiplies it by 1000, so it
            // is read as seconds, and later loads reuse this token until that time passes.
            PreferenceStore.getInstance().putLong("expire", expire);
            PreferenceStore.getInstance().putString("token", token);
            listener.fragment.requestFeed(listener.page, token);
        } else {
            listener.fragment.mLoadingView.showFailed(0);
        }
    }

    @Override
    public void onFailure(Call<AccessTokenModel> call, Throwable t) {
        listener.fragment.pullRefreshRecycleView.showError(200);
    }
}
