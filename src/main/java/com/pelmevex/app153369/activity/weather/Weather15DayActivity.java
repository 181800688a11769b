/*
 * Shows a day-by-day weather forecast for a city named in the launching intent. init inflates the
 * layout, binds views, reads the city name and then calls getData. getData shows a loading state
 * and enqueues an asynchronous weather API call with the city name and a value from ValueUtils. On
 * onSuc it passes at most 15 entries to the forecast view. On onOtherRet or onFail it shows a
 * failed state whose click runs getData again.
 */
package com.pelmevex.app153369.activity.weather;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.ValueUtils;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.weather.Weather15DayEntity;
import com.qianfanyun.base.wedgit.WeatherView.Weather15DayView;
import com.pelmevex.app153369.util.StringUtil;

import java.util.List;

import callback.HttpCallback;

import api.WeatherApi;

import retrofit2.Call;

import network.ApiClient;

public class Weather15DayActivity extends BaseActivity {

    @BindView(R.id.weather15DayView)
    Weather15DayView weather15DayView;
    public String cityName;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_weather15_day);
        ButterKnife.bind(this);
        setSlideBack();
        // A value that StringUtil.isEmpty reports as empty is replaced with an empty string, so
        // the request always receives a non-null city name.
        cityName = getIntent().getStringExtra("city_name");
        if (StringUtil.isEmpty(cityName)) {
            cityName = "";
        }
        // This must run after cityName is set, because getData reads the field when it builds the
        // call.
        getData();
    }

    @Override
    public void setAppTheme() {

    }



    /**
     * Delegates to onBackPressed, so both back paths simply finish the activity.
     */
    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    public final void getData() {
        // The loading view is dismissed only in onSuc; the error paths replace it with a failed
        // state instead.
        mLoadingView.showLoading(false);
        WeatherApi weatherApi = ApiClient.getInstance().create(WeatherApi.class);
        Call<BaseEntity<List<Weather15DayEntity.DataEntity>>> call = weatherApi.getWeather15Day(cityName, ValueUtils.instance.getValue());
        call.enqueue(new HttpCallback<BaseEntity<List<Weather15DayEntity.DataEntity>>>() {


            @Override
            public void onSuc(BaseEntity<List<Weather15DayEntity.DataEntity>> data) {
                mLoadingView.dismissLoadingView();
                // Show at most 15 days
                if (data.getData().size() > 15) {
                    // subList(0, 15) keeps indices 0 to 14. For example, a list of 20 days is cut
                    // to its first 15.
                    weather15DayView.setData(data.getData().subList(0, 15));
                } else {
                    weather15DayView.setData(data.getData());
                }
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onOtherRet(BaseEntity<List<Weather15DayEntity.DataEntity>> data, int refreshType) {
                mLoadingView.showFailed(false, refreshType);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A retry shows loading again and sends a fresh request with the same
                        // cityName.
                        getData();
                    }
                });
            }

            @Override
            public void onFail(Call<BaseEntity<List<Weather15DayEntity.DataEntity>>> call, Throwable t, int refreshType) {
                mLoadingView.showFailed(false, refreshType);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });

            }
        });
    }
}
