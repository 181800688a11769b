// 替代: 厂商基础库的 com.qianfanyun.base.util.EventBusUtil（库内发事件的入口，由应用通过 setCallback 接到自己的 EventBus）
package com.qianfanyun.base.util;

public class EventBusUtil {
    public static final EventBusUtil INSTANCE = new EventBusUtil();

    private EventBusCallback callback;

    public void setCallback(EventBusCallback callback) {
        this.callback = callback;
    }

    // 库里（如网页 JS 接口）发事件
    public void post(Object object) {
        if (callback != null) {
            callback.post(object);
        }
    }

    public interface EventBusCallback {
        void register(Object subscriber);

        void postSticky(Object object);

        void post(Object object);

        void unregister(Object subscriber);
    }
}
