/*
 * Walks the registration flow across three screens: phone entry, code entry and user info. Each
 * screen is built by hand from the intent the previous one started. Against a replacement server,
 * the phone page sends a code once its privacy dialog is confirmed. The code page accepts the code
 * the server recorded for that number and passes the phone on. The user-info page rejects a
 * five-character password, then registers with a longer one, logs the user in and moves to avatar
 * upload. A second test registers the phone first and checks that cancelling the page's notice
 * clears the phone field.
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

import database.DbInitializer;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class RegistIdentifyPhoneActivityTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        server = ReplacementServer.start();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().clear();
        AppConfig.getInstance().reset();
        ReplacementServer.stop();
    }

    // 注册：手机号收短信 → 填验证码 → 填用户名密码（少于 6 位先提示）→ 注册成功，已登录，去上传头像
    @Test
    public void phoneCodeThenUserInfoRegistersAndLogsIn() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RegistIdentifyPhoneActivity.class);
        RegistIdentifyPhoneActivity identify = Robolectric.buildActivity(RegistIdentifyPhoneActivity.class, start).setup().get();
        // The phone page is used only after the base settings have loaded, as in the SMS login
        // test.
        LoginSmsActivityTest.waitFor(() -> AppConfig.getInstance().isBaseSettingLoaded());
        ((EditText) identify.findViewById(R.id.et_phone)).setText("13900000003");
        // The next button first opens the privacy dialog; only after it is confirmed does the
        // server hold a code for this number.
        identify.findViewById(R.id.next).performClick();
        ((PrivacyDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        LoginSmsActivityTest.waitFor(() -> shadowOf(identify).peekNextStartedActivity() != null);
        Intent fill = shadowOf(identify).getNextStartedActivity();
        assertEquals(RegistFillCodeActivity.class.getName(), fill.getComponent().getClassName());

        // The code typed on the next page is the one the server generated for this phone number.
        RegistFillCodeActivity fillCode = Robolectric.buildActivity(RegistFillCodeActivity.class, fill).setup().get();
        ((EditText) fillCode.findViewById(R.id.et_code)).setText(server.lastSmsCode("13900000003"));
        fillCode.findViewById(R.id.btn_next).performClick();
        LoginSmsActivityTest.waitFor(() -> shadowOf(fillCode).peekNextStartedActivity() != null);
        Intent info = shadowOf(fillCode).getNextStartedActivity();
        // The phone travels to the user-info page in the regist_key_phone_number extra, and the
        // final assertions check that it ends up on the logged-in user.
        assertEquals("13900000003", info.getStringExtra("regist_key_phone_number"));

        RegistUserInfoActivity userInfo = Robolectric.buildActivity(RegistUserInfoActivity.class, info).setup().get();
        // The user-info page shows a loading view while it starts; input is typed only after it
        // hides.
        LoginSmsActivityTest.waitFor(() -> !userInfo.mLoadingView.isShowing());
        ((EditText) userInfo.findViewById(R.id.username)).setText("carol");
        ((EditText) userInfo.findViewById(R.id.password)).setText("12345");
        // Picks a gender before submitting; the looper is idled to run whatever work the click
        // posted.
        userInfo.findViewById(R.id.icon_regist_female).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        userInfo.findViewById(R.id.btn_next).performClick();
        // Five characters fail the six-character minimum, and the warning is already set when the
        // click returns.
        assertEquals("密码不能少于6位", ((TextView) userInfo.findViewById(R.id.warning_text)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) userInfo.findViewById(R.id.password)).setText("secret1");
        // A seven-character password passes the check, so this click registers the user.
        userInfo.findViewById(R.id.btn_next).performClick();
        LoginSmsActivityTest.waitFor(() -> shadowOf(userInfo).peekNextStartedActivity() != null);
        assertEquals(RegistUploadAvatarActivity.class.getName(),
                shadowOf(userInfo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("carol", UserManager.getInstance().getUserName());
        assertEquals("13900000003", UserManager.getInstance().getPhone());
    }

    // 手机号已注册：提示框点取消后，填的手机号清空
    @Test
    public void registeredPhoneIsClearedAfterTheNoticeIsCancelled() throws Exception {
        // Adding a user with this phone first makes the server treat the number as taken.
        server.addUser("dave", "secret1", "13900000004");
        RegistIdentifyPhoneActivity identify = Robolectric.buildActivity(RegistIdentifyPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegistIdentifyPhoneActivity.class)).setup().get();
        LoginSmsActivityTest.waitFor(() -> AppConfig.getInstance().isBaseSettingLoaded());
        EditText phone = identify.findViewById(R.id.et_phone);
        phone.setText("13900000004");
        identify.findViewById(R.id.next).performClick();
        ((PrivacyDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        // The notice is the page's messageDialog, which shows once the server has answered.
        LoginSmsActivityTest.waitFor(() -> identify.messageDialog.isShowing());
        identify.messageDialog.getCancelButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the notice empties the phone field instead of leaving the taken number in it.
        assertEquals("", phone.getText().toString());
    }
}
