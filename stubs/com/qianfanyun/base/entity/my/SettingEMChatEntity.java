// 替代: 厂商基础库的 SettingEMChatEntity（消息免打扰设置）
package com.qianfanyun.base.entity.my;

public class SettingEMChatEntity {
}
