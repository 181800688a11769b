/*
 * Tests BindPhoneActivity's SMS code flow against a class-wide ReplacementServer, with the
 * database initialised and UserManager cleared before each test. sendCode builds the activity,
 * enters a number, taps send and waits for the "验证码已发送" toast. On success, the code is read back
 * with lastSmsCode, and the activity must finish with RESULT_OK and the user's phone set. On
 * failure, a code guaranteed to differ is entered, and the activity must stay open with the phone
 * still empty.
 */
package com.pelmevex.app153369.activity.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pelmevex.app153369.util.UserManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;
import server.Wait;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
    }

    static void waitForToast(String text) throws InterruptedException {
        // Polls the latest toast text until it equals the expected string; older toasts are not
        // considered.
        Wait.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // 钱包页提示“先绑定手机号”时打开本页
    static BindPhoneActivity sendCode(String phone) throws InterruptedException {
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        activity.edit_phone.setText(phone);
        activity.btn_send_sms.performClick();
        waitForToast("验证码已发送");
        return activity;
    }

    @Test
    public void codeFromSmsBindsThePhone() throws Exception {
        // login returns the server's own user record, so its phone field shows what the bind
        // request changed.
        ReplacementServer.User user = LoginSteps.login(server, "bindphone1", "");

        BindPhoneActivity activity = sendCode("13711190001");
        // lastSmsCode returns the code the server recorded for this number when it handled the
        // send request.
        activity.edit_sms_code.setText(server.lastSmsCode("13711190001"));
        activity.btn_bind.performClick();
        waitForToast("绑定成功");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("13711190001", user.phone);
    }

    @Test
    public void wrongCodeKeepsThePhoneUnbound() throws Exception {
        ReplacementServer.User user = LoginSteps.login(server, "bindphone2", "");

        BindPhoneActivity activity = sendCode("13711190002");
        // Enters "111111" if the real code is "000000", and "000000" otherwise, so the entered
        // code never matches.
        activity.edit_sms_code.setText("000000".equals(server.lastSmsCode("13711190002")) ? "111111" : "000000");
        activity.btn_bind.performClick();
        waitForToast("验证码错误");

        assertFalse(activity.isFinishing());
        // The phone is still the empty string, so nothing was bound.
        assertEquals("", user.phone);
    }
}
