// 替代: 直播 SDK 的背景音乐播放器 livestream.MusicPlayerHelper（无播放引擎：记下是否在播放）
package livestream;

public class MusicPlayerHelper {
    public static boolean playing;

    public static boolean isPlaying() {
        return playing;
    }

    public static void stop() {
        playing = false;
    }
}
