// 替代: 厂商基础库的事件 events.RefreshDoneEvent（版块列表刷新完成）
package events;

public class RefreshDoneEvent {
}
