// 替代: 厂商库的 event.ReloadEvent（网页要求重新加载（打赏跳转））
package event;

public class ReloadEvent {
}
