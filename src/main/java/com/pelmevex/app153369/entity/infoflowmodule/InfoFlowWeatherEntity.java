/*
 * Weather module data with plain getters and setters that store values unchanged.
 */
package com.pelmevex.app153369.entity.infoflowmodule;

/**
 * 天气模块：weather_type -1 定位失败，-2 不可点
 */
public class InfoFlowWeatherEntity {
    public String tips;
    public String icon;
    public String city;
    /**
     * Defaults to 0 when unset, which is neither of the negative codes.
     */
    public int weather_type;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getWeather_type() {
        return weather_type;
    }

    public void setWeather_type(int weather_type) {
        this.weather_type = weather_type;
    }
}
