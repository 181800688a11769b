/*
 * Checks the wallet detail screen against a replacement server. For a logged-in user, the balance
 * and gold set on the server's user object appear with units, and a missing phone number brings up
 * the bind-phone tip. A guest opening the screen is sent to login and the screen finishes.
 */
package com.pelmevex.app153369.activity.My.wallet;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.util.UserManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import server.ReplacementServer;
import server.LoginSteps;

@RunWith(RobolectricTestRunner.class)
public class MyWalletDetailActivityTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        // Clears the stored user; guestIsSentToLogin relies on starting logged out.
        UserManager.getInstance().clear();
    }

    // 经登录接口登录并存下用户
    static ReplacementServer.User login(String name, String phone) throws Exception {
        return LoginSteps.login(server, name, phone);
    }

    @Test
    public void showsBalanceAndGoldFromServer() throws Exception {
        ReplacementServer.User user = login("wallet1", "");
        // Set on the server's user object after login and before the activity requests its data.
        user.balance = "12.50";
        user.gold = 30;

        MyWalletDetailActivity activity = Robolectric.buildActivity(MyWalletDetailActivity.class, new Intent()).setup().get();
        // Waits until the wallet response has been stored on the activity.
        waitFor(() -> activity.walletDetailData != null);

        // Units are appended to the raw values: 12.50 becomes 12.50元 and 30 becomes 30个.
        assertEquals("12.50元", activity.tvBalance.getText().toString());
        assertEquals("30个", activity.tvGold.getText().toString());
        // 没绑手机号：提醒去绑定
        assertEquals(View.VISIBLE, activity.llTips.getVisibility());
        assertTrue(activity.tvTips.getText().toString().contains("绑定手机号"));
    }

    @Test
    public void guestIsSentToLogin() {
        MyWalletDetailActivity activity = Robolectric.buildActivity(MyWalletDetailActivity.class, new Intent()).setup().get();

        // With no stored user, setup alone starts the login screen and finishes the wallet screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
