/*
 * Drives the pay-password screen against the replacement server: a user is logged in, the screen
 * is built, both fields are filled and the set button is clicked. Matching input must toast
 * success, finish the screen and leave on the server's user record the value
 * DirectLinkOpener.encrypt gives for the password. A mismatch must be refused by toast, with the
 * server record still empty. The database is reinitialised and the user cleared before every test,
 * so no login carries over.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.Wait.waitFor;

import android.content.Intent;

import com.pelmevex.app153369.util.DirectLinkOpener;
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
import server.ReplacementServer;
import server.LoginSteps;

@RunWith(RobolectricTestRunner.class)
public class NewSetPayPwdActivityTest {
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

    // 经登录接口登录并存下用户
    static ReplacementServer.User login(String name) throws Exception {
        return LoginSteps.login(server, name, "13812345678");
    }

    /**
     * Fills both fields before clicking so the check sees the final text, then returns at once;
     * any server reply is left for the caller to wait on.
     */
    static NewSetPayPwdActivity enter(String password, String confirm) {
        NewSetPayPwdActivity activity = Robolectric.buildActivity(NewSetPayPwdActivity.class, new Intent()).setup().get();
        activity.etPasswordPay.setText(password);
        activity.etConfirmPasswordPay.setText(confirm);
        activity.btnSetPassword.performClick();
        return activity;
    }

    @Test
    public void sixDigitsAreSetOnTheServer() throws Exception {
        ReplacementServer.User user = login("paypwd1");

        NewSetPayPwdActivity activity = enter("123456", "123456");
        waitFor(activity::isFinishing);

        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(DirectLinkOpener.encrypt("123456"), user.payPassword);
    }

    @Test
    public void mismatchIsRefused() throws Exception {
        ReplacementServer.User user = login("paypwd2");

        NewSetPayPwdActivity activity = enter("123456", "123457");

        assertEquals("输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", user.payPassword);
        assertTrue(!activity.isFinishing());
    }
}
