// 替代: 厂商基础库的聊天红包入口 RedPacketHelper：没有红包支付服务，只记下要打开的红包
package com.qianfanyun.base.util;

import android.util.Log;

import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;

public class RedPacketHelper {
    public static void showRedPacket(ChatRedPacketEntity entity) {
        Log.d("RedPacketHelper", "open red packet " + entity.getPid() + " status " + entity.getStatus());
    }
}
