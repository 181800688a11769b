// 替代: 厂商库的 userevent.UserInfoChangedEvent（登录用户的资料已改变）
package userevent;

public class UserInfoChangedEvent {
}
