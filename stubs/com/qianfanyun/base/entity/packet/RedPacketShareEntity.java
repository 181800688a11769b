// 替代: 厂商基础库的 RedPacketShareEntity（分享红包列表）
package com.qianfanyun.base.entity.packet;

public class RedPacketShareEntity {
    public static class DataBean {
    }
}
