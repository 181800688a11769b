// 替代: 厂商库的 event.PayRefreshEvent（支付后要求钱包等页面重新加载）
package event;

public class PayRefreshEvent {
}
