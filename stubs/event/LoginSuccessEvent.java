// 替代: 厂商库的 event.LoginSuccessEvent（登录成功后经事件总线发出）
package event;

public class LoginSuccessEvent {
}
