/*
 * Test helpers that make a user the current UserManager user: login creates the user on
 * ReplacementServer with a fixed password and goes through LoginApi, while signIn has the server
 * issue a token for an existing user and saves it without calling the login endpoint.
 */
package server;

import api.LoginApi;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.util.UserManager;
import java.util.HashMap;
import java.util.Map;
import network.ApiClient;

// 测试用：在替身服务端建用户，经登录接口登录并存下用户
public final class LoginSteps {
    private LoginSteps() {
    }

    public static ReplacementServer.User login(ReplacementServer server, String name, String phone) throws Exception {
        ReplacementServer.User user = server.addUser(name, "secret1", phone);
        Map<String, Object> params = new HashMap<>();
        params.put("username", name);
        params.put("password", "secret1");
        // The returned data, token included, is saved as the current user so later ApiClient calls
        // go out as this user.
        UserDataEntity data = ApiClient.getInstance().create(LoginApi.class).withParams(params).execute().body().getData();
        UserManager.getInstance().saveUser(data);
        // Returns the server-side record rather than the login data, so callers get its id.
        return user;
    }

    // 已在替身服务端的用户直接签发 token 并存为当前用户（不走登录接口）
    public static void signIn(ReplacementServer server, ReplacementServer.User user) {
        UserDataEntity data = new UserDataEntity();
        data.setUser_id(user.id);
        data.setUsername(user.username);
        data.setToken(server.signIn(user));
        UserManager.getInstance().saveUser(data);
    }
}
