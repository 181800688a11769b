// 替代: 厂商基础库的 com.qianfanyun.base.entity.channel.ChannelAuthEntity（频道的访问权限，随栏目参数传给栏目页）
package com.qianfanyun.base.entity.channel;

import java.io.Serializable;

public class ChannelAuthEntity implements Serializable {
}
