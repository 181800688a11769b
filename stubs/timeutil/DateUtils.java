// 替代: 厂商库的 timeutil.DateUtils（生日换算星座、生日转秒数、当前年份、当前日期文字）
package timeutil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    // 每月进入下一个星座的日子
    private static final int[] EDGE_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        String text = date.trim().replace("-", "/");
        try {
            return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getConstellation(String birthday) {
        Date date = parse(birthday);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day < EDGE_DAYS[month] ? CONSTELLATIONS[month] : CONSTELLATIONS[month + 1];
    }

    // 生日 -> 秒数（文字），读不出为 "0"
    public static String birthdayToDouble(String birthday) {
        Date date = parse(birthday);
        return date == null ? "0" : String.valueOf(date.getTime() / 1000);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String formatCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    // 秒数写成 分:秒，如 75 -> 01:15
    public static String formatDuration(int seconds) {
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
