// 替代: 厂商 IM 库里不带音视频 SDK 时用的空客户端 imclient.NoopImClient（什么也不做的 ImClient）
package imclient;

import com.qianfan.qfim.core.ImClient;

public class NoopImClient extends ImClient {
}
