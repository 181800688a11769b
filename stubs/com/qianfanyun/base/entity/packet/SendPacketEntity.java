// 替代: 厂商基础库的 SendPacketEntity（只用到红包发往的目标类型）
package com.qianfanyun.base.entity.packet;

public class SendPacketEntity {
    public static class RedPacketTargetType {
        public static final int RED_PACKET_TARGET_TYPE_POST = 1;
        public static final int RED_PACKET_TARGET_TYPE_CHAT = 2;
        public static final int RED_PACKET_TARGET_TYPE_GROUP = 3;
    }
}
