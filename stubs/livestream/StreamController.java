// 替代: 直播 SDK 的推流控制器 livestream.StreamController（无相机与推流引擎：prepare 即就绪，
// start/stop 记在 live.LiveStreamHelper 的推流状态里；断线时交给 StreamListener 处理）
package livestream;

import live.LiveStreamHelper;
import streaming.StreamListener;

public class StreamController {
    private final ReadyListener readyListener;
    private StreamListener streamListener;
    public boolean released;

    public StreamController(ReadyListener readyListener, StreamListener streamListener) {
        this.readyListener = readyListener;
        this.streamListener = streamListener;
    }

    public void setStreamListener(StreamListener streamListener) {
        this.streamListener = streamListener;
    }

    public void prepare() {
        readyListener.onStartReady();
    }

    public void start() {
        LiveStreamHelper.restartStreaming();
    }

    // 推流断开（网络等）：交给监听决定是否重连
    public void onDisconnected(int code) {
        LiveStreamHelper.stopStreaming();
        streamListener.onRestartStreamingHandled(code);
    }

    public void stop() {
        LiveStreamHelper.stopStreaming();
    }

    public void release() {
        released = true;
    }
}
