// 替代: 厂商基础库的 com.qianfanyun.base.util.ChannelUtil（安装渠道，取自 ScreenConfig 启动时记下的渠道）
package com.qianfanyun.base.util;

import appconfig.ScreenConfig;

public final class ChannelUtil {
    public static final ChannelUtil INSTANCE = new ChannelUtil();

    private ChannelUtil() {
    }

    public String getChannel() {
        return ScreenConfig.channel == null ? "" : ScreenConfig.channel;
    }
}
