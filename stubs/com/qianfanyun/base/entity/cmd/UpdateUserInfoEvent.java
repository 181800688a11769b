// 替代: 厂商基础库的 com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent（用户资料已更新，各页面刷新）
package com.qianfanyun.base.entity.cmd;

public class UpdateUserInfoEvent {
}
