/*
 * Tests password and third-party login in LoginActivity against a ReplacementServer that holds one
 * user. setUp initialises the database, starts the server, opens the login page with no extras and
 * waits for the form and the base settings. tearDown clears the user, resets AppConfig and stops
 * the server, so each test starts logged out. waitFor here moves the looper clock ahead by 100 ms
 * per round for up to 1000 rounds, and it fails the test if the condition never holds.
 */
package com.pelmevex.app153369.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.login.ThirdLoginFillUserInfoActivity;
import com.pelmevex.app153369.common.AppConfig;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.wedgit.dialog.PrivacyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import database.DbInitializer;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        // alice with secret1 is the account the tests type in; the phone number only goes into the
        // stored user.
        ReplacementServer.start().addUser("alice", "secret1", "13800000001");
        // 访客被送到登录页（不带参数）
        activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        waitFor(() -> activity.findViewById(R.id.username) != null && AppConfig.getInstance().isBaseSettingLoaded());
    }

    @After
    public void tearDown() {
        UserManager.getInstance().clear();
        AppConfig.getInstance().reset();
        ReplacementServer.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // idleFor moves the clock forward, so delayed work such as a snackbar or a finish also
            // runs; a plain idle would run only tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The assert after the loop makes a timeout fail here, not in a later step.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Fills both fields and clicks login; the result arrives asynchronously, so callers wait
     * afterwards.
     */
    private void login(String name, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(name);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    // 同意隐私政策后用账号密码登录：用户存下，账号进下拉列表，登录页关闭
    @Test
    public void passwordLoginStoresTheUserAndCloses() throws Exception {
        // Privacy consent is not ticked yet, so the click shows PrivacyDialog first, and
        // confirming it carries the login on.
        login("alice", "secret1");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        ((PrivacyDialog) dialog).getConfirmButton().performClick();

        waitFor(() -> activity.isFinishing());
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("alice", UserManager.getInstance().getUserName());
        // The saved account keeps the password in a form that decodes back to secret1.
        assertEquals("secret1", AccountUtil.getAllAccounts().get(0).getDecodeUserPassword());

        // 退出后再来登录页：最近登录的账号从下拉列表里填好
        UserManager.getInstance().clear();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        waitFor(() -> AppConfig.getInstance().isBaseSettingLoaded() && again.findViewById(R.id.username) != null);
        // The extra idle lets the prefill from the drop-down run after the page has loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("alice", ((EditText) again.findViewById(R.id.username)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_drop).getVisibility());
    }

    // 空用户名就地提示；密码错误显示服务端的话，不登录
    @Test
    public void emptyNameWarnsAndWrongPasswordShowsTheServerMessage() throws Exception {
        login("", "secret1");
        // The empty name is caught in the page before any request is sent.
        assertEquals("用户名不能为空！", ((TextView) activity.findViewById(R.id.warning_text)).getText().toString());

        // Ticking the privacy box first means no dialog appears, so the login request goes
        // straight out.
        activity.findViewById(R.id.iv_select_privacy_login).performClick();
        login("alice", "wrong");
        waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);
        // The snackbar shows the message the server returned for the wrong password.
        assertEquals("密码错误", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        assertFalse(UserManager.getInstance().isLogin());
    }

    // 第三方授权后服务端 1008（未绑定）：提示并打开补充资料页，带上第三方身份
    @Test
    public void unboundThirdPartyLoginOpensFillInfo() throws Exception {
        activity.findViewById(R.id.iv_select_privacy_login).performClick();
        activity.findViewById(R.id.btn_weixin).performClick();
        // Authorisation and the server's reply complete asynchronously; the test waits until a
        // started activity is queued.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThirdLoginFillUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wechat", next.getStringExtra("third_login_type"));
        // The open id from authorisation is passed on, so the fill-info page can bind that
        // identity.
        assertFalse(next.getStringExtra("third_login_open_id").isEmpty());
    }

    // 用户名后多打了空格：照样登录
    @Test
    public void nameWithTrailingSpaceStillLogsIn() throws Exception {
        activity.findViewById(R.id.iv_select_privacy_login).performClick();
        login("alice ", "secret1");
        waitFor(() -> activity.isFinishing());
        // The stored name has no trailing space.
        assertEquals("alice", UserManager.getInstance().getUserName());
    }
}
