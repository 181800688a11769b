/*
 * Covers the two ways a third-party login is completed: registering a new account on the fill-info
 * page, and binding an existing account. setUp starts the replacement server with one user, alice,
 * whom the bind test uses. Both pages are opened with the same third-party extras from thirdLogin,
 * which ThirdLoginBindPhoneActivityTest also uses. Success is read from UserManager, and tearDown
 * clears it along with AppConfig and the server.
 */
package com.pelmevex.app153369.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.common.AppConfig;
import com.pelmevex.app153369.util.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import database.DbInitializer;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ThirdLoginFillUserInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        // alice's name and password are what the bind test types in.
        ReplacementServer.start().addUser("alice", "secret1", "13800000001");
    }

    @After
    public void tearDown() {
        UserManager.getInstance().clear();
        AppConfig.getInstance().reset();
        ReplacementServer.stop();
    }

    // 登录页 ret 1008 时带的第三方身份
    static Intent thirdLogin(Class<?> page) {
        // Builds an intent to the given page with a wechat login type, open id, union id and user
        // name, plus comeType "phone".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        intent.putExtra("comeType", "phone");
        intent.putExtra("third_login_type", "wechat");
        intent.putExtra("third_login_open_id", "open-1");
        intent.putExtra("third_login_unionId", "union-1");
        intent.putExtra("third_login_username", "wx_dave");
        return intent;
    }

    // 补充资料：空用户名提示后仍可再提交；填好后注册并绑定第三方账号，已登录，去上传头像
    @Test
    public void fillInfoRegistersTheThirdPartyUser() throws Exception {
        ThirdLoginFillUserInfoActivity activity = Robolectric.buildActivity(ThirdLoginFillUserInfoActivity.class,
                thirdLogin(ThirdLoginFillUserInfoActivity.class)).setup().get();
        // Ticks the privacy control before submitting; the looper is idled to run what the click
        // posts.
        activity.findViewById(R.id.iv_privacy_userinfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_username)).setText("");
        // Idling after the click runs pending main-thread work before the toast text is read.
        activity.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.btn_next).isEnabled());

        ((EditText) activity.findViewById(R.id.et_username)).setText("dave");
        // A gender is chosen along with the name before the second submit.
        activity.findViewById(R.id.icon_regist_male).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_next).performClick();
        // Success is seen only through UserManager, so the test waits until it reports a logged-in
        // user.
        LoginSmsActivityTest.waitFor(() -> UserManager.getInstance().isLogin());
        assertEquals("dave", UserManager.getInstance().getUserName());
    }

    // 绑定已有账号：用户名密码对上后绑定并登录，提示“绑定成功”
    @Test
    public void bindAccountLinksAnExistingUser() throws Exception {
        // The bind page gets the same third-party extras as the fill-info page.
        BindAccountActivity activity = Robolectric.buildActivity(BindAccountActivity.class,
                thirdLogin(BindAccountActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.edit_username)).setText("alice");
        ((EditText) activity.findViewById(R.id.edit_password)).setText("secret1");
        activity.findViewById(R.id.btn_login).performClick();
        // The page finishing marks the bind as done; the toast and the stored user name are
        // checked after it.
        LoginSmsActivityTest.waitFor(() -> activity.isFinishing());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("alice", UserManager.getInstance().getUserName());
    }
}
