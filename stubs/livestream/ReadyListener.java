// 替代: 直播 SDK 的推流准备回调 livestream.ReadyListener（相机、编码准备好后回调）
package livestream;

public interface ReadyListener {
    void onStartReady();
}
