// 替代: 厂商视频库的 video.VideoPlayerManager（网页里的悬浮播放器；本机没有播放器，只记播放状态）
package video;

public class VideoPlayerManager {
    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();
    private boolean stopped = true;
    private boolean inBackground;

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    public void stop() {
        stopped = true;
    }

    public void reset() {
        stopped = true;
        inBackground = false;
    }

    public void restore() {
        stopped = false;
    }

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }
}
