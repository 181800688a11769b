// 替代: 厂商库的 postevent.ReplyRefreshEvent（回帖后刷新帖子）
package postevent;

public class ReplyRefreshEvent {
}
