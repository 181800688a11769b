// 替代: 厂商库的 session.SessionManager（登录会话：退出登录后清掉本地登录用户和网页的登录 cookie）
package session;

import android.webkit.CookieManager;

import com.pelmevex.app153369.util.UserManager;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        UserManager.getInstance().clear();
        CookieManager.getInstance().removeAllCookies(null);
    }
}
