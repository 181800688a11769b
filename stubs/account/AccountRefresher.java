// 替代: 厂商库的 account.AccountRefresher（登录后把当前用户的最新资料写回已保存账号列表）
package account;

import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.util.UserManager;

public class AccountRefresher {
    private static final AccountRefresher INSTANCE = new AccountRefresher();

    public static AccountRefresher getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        if (UserManager.getInstance().isLogin()) {
            AccountUtil.saveAccount(UserManager.getInstance().getUserDataEntity());
        }
    }
}
