// 替代: 厂商库的 userevent.ProfileRefreshEvent（个人资料已保存，资料页刷新）
package userevent;

public class ProfileRefreshEvent {
}
