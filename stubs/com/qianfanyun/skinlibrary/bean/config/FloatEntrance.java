// 替代: 厂商换肤库的 com.qianfanyun.skinlibrary.bean.config.FloatEntrance（页面悬浮入口的配置）
package com.qianfanyun.skinlibrary.bean.config;

public class FloatEntrance {
}
