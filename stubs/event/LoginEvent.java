// 替代: 厂商库的 event.LoginEvent（绑定第三方账号后登录成功）
package event;

public class LoginEvent {
}
