// 替代: 厂商内容 SDK 封装的 com.qianfanyun.base.pangolin.videoandarticle.VideoMethodType（宿主转给视频页面的生命周期调用）
package com.qianfanyun.base.pangolin.videoandarticle;

public enum VideoMethodType {
    MethodType_Refresh,
    MethodType_Resume,
    MethodType_Pause,
    MethodType_Destroy,
    MethodType_HiddenChanged,
    MethodType_UserVisibleHint
}
