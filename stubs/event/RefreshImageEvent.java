// 替代: 厂商库的 event.RefreshImageEvent（刷新图片验证码）
package event;

public class RefreshImageEvent {
}
