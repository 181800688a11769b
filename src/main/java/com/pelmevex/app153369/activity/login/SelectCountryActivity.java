/*
 * Shows the country list in a list view built in code and loads its entries from the server. When
 * the user taps a country, the choice is handed to the rest of the app and the screen closes. The
 * adapter is attached while still empty, before the request, so the list already exists during
 * loading. The loading view is shown first, then either dismissed when data arrives or switched to
 * a failure state.
 */
package com.pelmevex.app153369.activity.login;

import android.os.Bundle;
import android.widget.ListView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.activity.adapter.CountryListAdapter;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.login.CountryDetailEntity;
import com.pelmevex.app153369.entity.login.SelectCountryEntity;

import java.util.List;

import api.LoginApi;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * 选择国家/地区（选中后经事件总线发回 CountryDetailEntity）
 */
public class SelectCountryActivity extends BaseActivity {

    public ListView listView;
    public CountryListAdapter adapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        listView = new ListView(this);
        // Fast scroll lets the user drag through a long country list quickly.
        listView.setFastScrollEnabled(true);
        setContentView(listView);
        adapter = new CountryListAdapter(this);
        adapter.setOnCountryClickListener(new CountryListAdapter.OnCountryClickListener() {
            @Override
            public void onCountryClick(CountryDetailEntity country) {
                // Posted before finish, so receivers get the entity even though this screen then
                // closes.
                MyApplication.getBus().post(country);
                finish();
            }
        });
        listView.setAdapter(adapter);
        mLoadingView.showLoading();
        ApiClient.getInstance().create(LoginApi.class).getCountryList().enqueue(new HttpCallback<BaseEntity<List<SelectCountryEntity.CountryDataEntity>>>() {
            @Override
            public void onSuc(BaseEntity<List<SelectCountryEntity.CountryDataEntity>> response) {
                mLoadingView.dismissLoadingView();
                // The server's country groups are handed straight to the adapter.
                adapter.setCountries(response.getData());
            }

            @Override
            public void onOtherRet(BaseEntity<List<SelectCountryEntity.CountryDataEntity>> response, int ret) {
                // A non-success code from the server goes to the failure view, just as the HTTP
                // status does in the network-failure branch below.
                mLoadingView.showFailed(false, ret);
            }

            @Override
            public void onFail(Call<BaseEntity<List<SelectCountryEntity.CountryDataEntity>>> call, Throwable t, int httpCode) {
                mLoadingView.showFailed(false, httpCode);
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
