// 替代: 厂商库的 avatarevent.AvatarChangedEvent（头像已更换，各处重新加载头像）
package avatarevent;

public class AvatarChangedEvent {
}
