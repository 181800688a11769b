// 替代: 厂商基础库的 InspireVideoHelper（激励视频广告；广告 SDK 不在本机：预加载只记下类型，播放结果原样交给网页回调）
package com.qianfanyun.base.util;

import android.content.Context;

import jsbridge.JsBridge;
import webview.IWebviewHolder;

public class InspireVideoHelper {
    public static final InspireVideoHelper INSTANCE = new InspireVideoHelper();
    private int preloadedType = -1;

    public void preload(Context context, int type, String tag) {
        preloadedType = type;
    }

    public void notifyResult(IWebviewHolder holder, int result, String data, String callbackName) {
        preloadedType = -1;
        JsBridge.callback(holder, result, data, callbackName);
    }
}
