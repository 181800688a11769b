// 替代: 厂商库的 com.qianfanyun.base.entity.event.pai.AutoPlayVideoEvent（视频自动播放开关已改变）
package com.qianfanyun.base.entity.event.pai;

public class AutoPlayVideoEvent {
    private boolean autoPlay;

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
