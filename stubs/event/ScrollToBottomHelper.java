// 替代: 厂商库的 event.ScrollToBottomHelper（注销账号、退出登录后在总线上发出的事件）
package event;

public class ScrollToBottomHelper {
}
