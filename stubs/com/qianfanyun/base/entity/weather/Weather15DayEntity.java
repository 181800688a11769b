// 替代: 厂商基础库的 Weather15DayEntity（15 天天气预报）
package com.qianfanyun.base.entity.weather;

public class Weather15DayEntity {
    // 一天的预报：日期、天气、最低/最高温度
    public static class DataEntity {
        public String date;
        public String weather;
        public int min_temp;
        public int max_temp;
    }
}
