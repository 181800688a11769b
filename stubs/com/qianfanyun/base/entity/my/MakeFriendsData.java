// 替代: 厂商基础库的 MakeFriendsData（交友资料）
package com.qianfanyun.base.entity.my;

public class MakeFriendsData {
}
