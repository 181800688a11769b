/*
 * Shows a single weather row with tip text and an icon, falling back to a bundled icon when no
 * icon URL is set. On tap, weather_type picks the action. A value of -1 opens city search flagged
 * as a location failure. A value of -2 does nothing and skips the click report. Any other value
 * opens the detail screen for the entity's city and then reports a module click.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.weather.SearchCityActivity;
import com.pelmevex.app153369.activity.weather.WeatherDetailActivity;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowWeatherEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import com.pelmevex.app153369.util.StatisticsUtils;
import com.pelmevex.app153369.util.ImageLoader;
import com.pelmevex.app153369.util.StringUtils;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

public class InfoFlowWeatherAdapter extends QfModuleAdapter<InfoFlowWeatherEntity, InfoFlowWeatherAdapter.WeatherViewHolder> {

    private LayoutInflater inflater;
    private Context context;

    private LayoutHelper layoutHelper;
    private InfoFlowWeatherEntity weatherEntity;

    public InfoFlowWeatherAdapter(Context context, InfoFlowWeatherEntity entity) {
        this.context = context;
        // Created once and returned on every getLayoutHelper call, giving a single full-width row.
        layoutHelper = new SingleLayoutHelper();
        this.weatherEntity = entity;
        // Inflater built from the constructor context and reused for each created holder.
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public WeatherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeatherViewHolder(inflater.inflate(R.layout.item_weather, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherViewHolder holder, int position, int offsetTotal) {
        // Set visible on every bind, so a recycled holder always shows the container.
        holder.container.setVisibility(View.VISIBLE);
        holder.tipsView.setText(weatherEntity.getTips());
        // An empty icon value uses ic_weather_02 instead of loading a remote image.
        if (!StringUtils.isEmpty(weatherEntity.getIcon())) {
            ImageLoader.loadImage(holder.iconView, "" + weatherEntity.getIcon(), 50, 50);
        } else {
            holder.iconView.setImageResource(R.mipmap.ic_weather_02);
        }


        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // weather_type is read when the user taps, not when the row is bound, so the
                // action follows the entity's value at click time.
                int weatherType = weatherEntity.getWeather_type();
                if (weatherType == -1) {
                    Intent intent = new Intent(context, SearchCityActivity.class);
                    // An extra of -1 under LOCATION_FAIL tells the search screen it was opened
                    // after location lookup failed.
                    intent.putExtra("LOCATION_FAIL", -1);
                    context.startActivity(intent);
                } else if (weatherType == -2) {
                    // Returns before the statistics call, so -2 taps are not reported.
                    return;
                } else {
                    Intent intent = new Intent(context, WeatherDetailActivity.class);
                    intent.putExtra("city_name", weatherEntity.getCity());
                    context.startActivity(intent);
                }


                // 207 matches getItemViewType. offsetTotal is the value captured when this row was
                // bound.
                StatisticsUtils.reportModuleClick(207, 0, offsetTotal, 0);
            }
        });

    }

    @Override
    public InfoFlowWeatherEntity getData() {
        return weatherEntity;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Same constant that the click report uses for this module.
        return 207;
    }

    public static class WeatherViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds views looked up once per holder, so each bind reuses them without new findViewById
         * calls.
         */
        LinearLayout container;//点击的父容器
        TextView tipsView;//天气
        SimpleDraweeView iconView;//天气图标

        WeatherViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_weather);
            tipsView = (TextView) itemView.findViewById(R.id.tv_weather);
            iconView = (SimpleDraweeView) itemView.findViewById(R.id.imv_weather);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}
