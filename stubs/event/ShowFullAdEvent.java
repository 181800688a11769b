// 替代: 厂商库的 event.ShowFullAdEvent（回到前台时在专题页显示全屏广告）
package event;

public class ShowFullAdEvent {
}
