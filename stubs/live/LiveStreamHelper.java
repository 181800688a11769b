// 替代: 直播推流 SDK 的 live.LiveStreamHelper（无推流引擎：记下直播应用 id 与推流、背景音乐状态）
package live;

import android.content.Context;

public class LiveStreamHelper {
    public static String liveAppId;

    public static void init(Context context, String appId) {
        liveAppId = appId;
    }

    public static boolean streaming;
    public static boolean musicPlaying;

    public static void restartStreaming() {
        streaming = true;
    }

    public static void stopStreaming() {
        streaming = false;
    }

    /**
     * 关闭背景音乐，返回关闭前是否在播放
     */
    public static boolean closeMusic() {
        boolean wasPlaying = musicPlaying;
        musicPlaying = false;
        return wasPlaying;
    }
}
