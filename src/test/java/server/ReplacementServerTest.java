/*
 * Exercises ReplacementServer through the app's own Retrofit APIs: each test starts the server,
 * adds a user, logs in with the same parameters the login screen sends and checks the reply.
 * Covered are the password check, the IM id and IM token a login returns and UserManager keeps,
 * and user info reporting login_status 1 while the saved token is valid and 0 after logout.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.entity.UserInfoEntity;
import com.pelmevex.app153369.util.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import api.LoginApi;
import api.UserInfoApi;
import database.DbInitializer;
import network.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class ReplacementServerTest {

    // 与应用启动时一样先打开数据库（ApiClient 从当前用户取 token）
    @Before
    public void setUp() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
    }

    // 与 LoginFragment.requestLogin 相同的参数
    private static BaseEntity<UserDataEntity> login(String username, String password) throws Exception {
        Map<String, Object> loginParams = new HashMap<>();
        loginParams.put("username", username);
        // The password goes out Base64-encoded with encode set to 1, and the correct-password case
        // still succeeds, so the server compares the decoded value with the stored one.
        loginParams.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        loginParams.put("black_box", "");
        loginParams.put("encode", 1);
        // Returns the whole BaseEntity rather than its data, so tests can check ret and text when
        // the login fails.
        return ApiClient.getInstance().create(LoginApi.class).withParams(loginParams).execute().body();
    }

    @Test
    public void loginChecksTheStoredPassword() throws Exception {
        ReplacementServer.start().addUser("xiaoming", "mima1234", "13800000001");

        BaseEntity<UserDataEntity> ok = login("xiaoming", "mima1234");
        // ret 0 means success; a wrong password gives ret 1, the text 密码错误 and null data.
        assertEquals(0, ok.getRet());
        assertEquals("xiaoming", ok.getData().getUsername());
        assertNotNull(ok.getData().getToken());

        BaseEntity<UserDataEntity> wrong = login("xiaoming", "mima12345");
        assertEquals(1, wrong.getRet());
        assertEquals("密码错误", wrong.getText());
        assertNull(wrong.getData());
    }

    // 登录回的 IM id 与每次新发的 IM token 由 UserManager 保存，MyApplication 的 ImAccountProvider 交给 IM
    @Test
    public void loginCarriesTheImAccountThatUserManagerKeeps() throws Exception {
        ReplacementServer.start().addUser("xiaogang", "mima2468", "13800000003");
        // Logs in twice: the first reply is kept only for comparison and the second is saved, so
        // the saved IM token must differ from the first login's.
        UserDataEntity first = login("xiaogang", "mima2468").getData();
        UserManager.getInstance().saveUser(login("xiaogang", "mima2468").getData());

        // The IM id is the user id written as a string.
        assertEquals(String.valueOf(first.getUser_id()), UserManager.getInstance().getImId());
        assertNotEquals("", UserManager.getInstance().getImToken());
        assertNotEquals(first.getIm_token(), UserManager.getInstance().getImToken());
    }

    // MyApplication 在 token 失效时用 getUserInfo 判断登录状态：带着有效 token 为 1，退出登录后为 0
    @Test
    public void userInfoTellsWhetherTheSavedTokenIsStillValid() throws Exception {
        ReplacementServer.start().addUser("xiaohong", "mima5678", "13800000002");
        UserManager.getInstance().saveUser(login("xiaohong", "mima5678").getData());

        UserInfoApi userInfoApi = ApiClient.getInstance().create(UserInfoApi.class);
        // blockingFirst waits on the test thread for the first emitted response of the Observable.
        BaseEntity<UserInfoEntity> before = userInfoApi.getUserInfo("test").blockingFirst();
        assertEquals(1, before.getData().getLogin_status());

        // Logout itself must return ret 0 before the same saved token is checked again.
        assertEquals(0, ApiClient.getInstance().create(LoginApi.class).logout().execute().body().getRet());
        assertEquals(0, userInfoApi.getUserInfo("test").blockingFirst().getData().getLogin_status());
    }
}
