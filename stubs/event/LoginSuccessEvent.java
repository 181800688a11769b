// 替代: 厂商库的 event.LoginSuccessEvent（登录成功、新用户已存好后经事件总线发出，带该用户的 uid）
package event;

import com.pelmevex.app153369.util.UserManager;

public class LoginSuccessEvent {
    private final int uid = UserManager.getInstance().getUid();

    public int getUid() {
        return uid;
    }
}
