// 替代: 厂商基础库的 PaiFriendRefreshEvent（交友资料已更新，交友列表刷新）
package com.qianfanyun.base.entity.event.pai;

public class PaiFriendRefreshEvent {
}
