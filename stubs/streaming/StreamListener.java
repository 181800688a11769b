// 替代: 直播 SDK 的推流状态回调 streaming.StreamListener（录音失败、推流需要重连）
package streaming;

public interface StreamListener {
    void onRecordAudioFailedHandled(int code);

    void onRestartStreamingHandled(int code);
}
