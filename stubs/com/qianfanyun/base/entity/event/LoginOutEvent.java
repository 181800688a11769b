// 替代: 厂商基础库的 com.qianfanyun.base.entity.event.LoginOutEvent（退出登录后经事件总线发出）
package com.qianfanyun.base.entity.event;

public class LoginOutEvent {
}
