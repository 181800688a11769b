// 替代: 厂商基础库的 Weather15DayEntity（15 天天气预报）
package com.qianfanyun.base.entity.weather;

public class Weather15DayEntity {
    public static class DataEntity {
    }
}
