// Stand-in for the maker's user-data holder (lib.utils.user.data.UserDataManager, also imported as
// account./user.UserDataManager): answers from the app's current user (util.UserManager).
package lib.utils.user.data;

import com.pelmevex.app153369.util.UserManager;

public class UserDataManager {
    private static final UserDataManager INSTANCE = new UserDataManager();

    public static UserDataManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return UserManager.getInstance().isLogin();
    }

    public int getUid() {
        return UserManager.getInstance().getUid();
    }
}
