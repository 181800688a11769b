/*
 * Home weather reply with public fields for weather text, city_name, a numeric weather_type and
 * weather_pic, each read through a plain getter.
 */
package com.pelmevex.app153369.entity.weather;

/**
 * 首页天气接口返回
 */
public class HomeWeatherEntity {
    public String weather;
    public String city_name;
    public int weather_type;
    public String weather_pic;

    public String getWeather() {
        return weather;
    }

    public String getCity_name() {
        return city_name;
    }

    public int getWeather_type() {
        return weather_type;
    }

    public String getWeather_pic() {
        return weather_pic;
    }
}
