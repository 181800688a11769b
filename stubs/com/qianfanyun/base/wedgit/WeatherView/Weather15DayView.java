// 替代: 厂商 base 库的 Weather15DayView（15 天天气曲线）：每天一行文字
package com.qianfanyun.base.wedgit.WeatherView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.weather.Weather15DayEntity;

import java.util.List;

public class Weather15DayView extends LinearLayout {

    public Weather15DayView(Context context) {
        this(context, null);
    }

    public Weather15DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<Weather15DayEntity.DataEntity> data) {
        removeAllViews();
        for (Weather15DayEntity.DataEntity day : data) {
            TextView row = new TextView(getContext());
            row.setText(JSON.toJSONString(day));
            addView(row);
        }
    }
}
