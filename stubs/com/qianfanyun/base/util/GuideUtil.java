// 替代: 厂商基础库的 com.qianfanyun.base.util.GuideUtil（新手引导，每种只出一次；本构建没有引导图，只记下已出过）
package com.qianfanyun.base.util;

import android.content.Context;

import preference.PreferenceStore;

public final class GuideUtil {
    public static final GuideUtil instance = new GuideUtil();

    private GuideUtil() {
    }

    public void showGuide(Context context, int type) {
        PreferenceStore.getInstance().putBoolean("guide_shown_" + type, true);
    }
}
