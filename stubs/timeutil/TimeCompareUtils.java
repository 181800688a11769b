// 替代: 厂商工具库的 timeutil.TimeCompareUtils（两条消息相隔不到 5 分钟算挨着，不再重复显示时间）
package timeutil;

public class TimeCompareUtils {
    public static boolean isCloseInTime(long time1, long time2) {
        return Math.abs(time1 - time2) < 5 * 60 * 1000L;
    }
}
