/*
 * Exercises SMS-code login against a replacement server that knows one user, bob, with a phone
 * number. Each test opens the login page fresh and waits until AppConfig reports its base settings
 * loaded, then types a phone number and taps the get-code button. A short number is rejected on
 * the page. The registered number gets a code, which the test reads back from the server; logging
 * in then goes through the privacy dialog before UserManager holds bob and the page finishes. An
 * unregistered number sends the user to the registration page. tearDown resets the UserManager and
 * AppConfig singletons and stops the server so that state does not carry into the next test.
 */
package com.pelmevex.app153369.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.common.AppConfig;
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
public class LoginSmsActivityTest {
    private ReplacementServer server;
    /**
     * Built afresh in setUp for each test and used by askCode and the tests.
     */
    private LoginSmsActivity activity;

    @Before
    public void setUp() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        server = ReplacementServer.start();
        // bob's phone is the number the first test logs in with, so the server can match the code
        // to a known user.
        server.addUser("bob", "secret1", "13800000002");
        // 从登录页的“短信验证码登录”打开（不带参数）
        activity = Robolectric.buildActivity(LoginSmsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginSmsActivity.class)).setup().get();
        waitFor(() -> AppConfig.getInstance().isBaseSettingLoaded());
    }

    @After
    public void tearDown() {
        UserManager.getInstance().clear();
        AppConfig.getInstance().reset();
        ReplacementServer.stop();
    }

    /**
     * Also used by the other login tests. It makes up to 1000 passes, each sleeping 20 ms and
     * moving the main looper clock forward 100 ms so delayed tasks come due, and fails the test by
     * assertion if the condition never holds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private void askCode(String phone) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.tv_get_message).performClick();
    }

    // 手机号不全就地提示；收到短信验证码后登录，用户存下，页面关闭
    @Test
    public void smsCodeLogsIn() throws Exception {
        // Seven digits is not a full number; the warning is checked right after the click, so it
        // is set synchronously.
        askCode("1380000");
        assertEquals("手机号不完整", ((TextView) activity.findViewById(R.id.warning_text)).getText().toString());

        askCode("13800000002");
        waitFor(() -> server.lastSmsCode("13800000002") != null);
        ((EditText) activity.findViewById(R.id.et_check_sms)).setText(server.lastSmsCode("13800000002"));
        activity.findViewById(R.id.btn_login).performClick();
        // Login goes no further until the privacy dialog opened by the button is confirmed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        ((PrivacyDialog) dialog).getConfirmButton().performClick();

        waitFor(() -> UserManager.getInstance().isLogin());
        assertEquals("bob", UserManager.getInstance().getUserName());
        waitFor(() -> activity.isFinishing());
    }

    // 没注册的手机号要验证码：服务端 709，转到注册
    @Test
    public void unregisteredPhoneGoesToRegister() throws Exception {
        askCode("13900000009");
        // peek leaves the intent in place, so the next line can take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(RegistUserInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
