// 替代: 阿里百川（淘宝）SDK 的 com.qianfan.taobaolibrary.AliBcManager（无淘宝服务：只记下初始化的应用）
package com.qianfan.taobaolibrary;

import android.app.Application;

public class AliBcManager {
    private static final AliBcManager INSTANCE = new AliBcManager();

    public Application application;

    public static AliBcManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
