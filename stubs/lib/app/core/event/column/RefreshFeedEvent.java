// 替代: 厂商基础库的 lib.app.core.event.column.RefreshFeedEvent（频道要求栏目重新加载信息流第一页）
package lib.app.core.event.column;

public class RefreshFeedEvent {
}
