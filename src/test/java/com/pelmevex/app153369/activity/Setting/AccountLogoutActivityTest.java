/*
 * Tests the account deletion screen. Applying with the agreement ticked must send a cancel request
 * to the server and show a result dialog whose confirm button logs the user out and closes the
 * screen. Opened without agreement extras, the screen shows the site's agreement text from the
 * server settings. Opened with no login, it toasts and finishes. MMKV and the database are
 * initialised and the user cleared before each test, so each test starts logged out.
 */
package com.pelmevex.app153369.activity.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.UserManager;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import database.DbInitializer;
import dialog.LoadingHelper;
import server.LoginSteps;
import server.ReplacementServer;
import server.Wait;

@RunWith(RobolectricTestRunner.class)
public class AccountLogoutActivityTest {
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DbInitializer.init(app);
        UserManager.getInstance().clear();
    }

    /**
     * Passes the agreement text and link as extras, as the first and last tests need. The settings
     * test leaves them out so the screen fetches the site agreement.
     */
    private Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), AccountLogoutActivity.class)
                .putExtra("delete_user_agreement", "注销须知")
                .putExtra("delete_user_agreement_link", "http://127.0.0.1/agreement");
    }

    @Test
    public void appliedDeletionIsUnderReviewThenLogsOut() throws Exception {
        ReplacementServer.User me = server.addUser("要注销的人", "pw", "13800000041");
        LoginSteps.signIn(server, me);

        AccountLogoutActivity activity = Robolectric.buildActivity(AccountLogoutActivity.class, intent()).setup().get();
        activity.findViewById(R.id.iv_check).performClick();
        activity.findViewById(R.id.applyBtn_logout).performClick();
        // Waits up to 100 rounds of 50 ms, about 5 seconds, idling the main looper, until the
        // latest dialog is the LoadingHelper result dialog.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof LoadingHelper); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(me.cancelRequested);
        LoadingHelper dialog = (LoadingHelper) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("好的", dialog.getConfirmButton().getText().toString());

        dialog.getConfirmButton().performClick();
        // Confirming has to lead to finishing, so the test polls the same way again. It then
        // checks that the user manager no longer reports a login.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
    }

    // 从设置页打开（不带协议）：显示站点设置里的注销须知
    @Test
    public void openedFromSettingsShowsTheSiteAgreement() throws Exception {
        server.settings.put("delete_user_agreement", "注销后资料不可恢复");
        LoginSteps.login(server, "看须知的人", "13800000042");
        AccountLogoutActivity activity = Robolectric.buildActivity(AccountLogoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountLogoutActivity.class)).setup().get();
        TextView text = activity.findViewById(R.id.tv_con);
        Wait.waitFor(() -> "注销后资料不可恢复".equals(text.getText().toString()));
        assertEquals("注销后资料不可恢复", text.getText().toString());
    }

    @Test
    public void notLoggedInIsToldAndLeaves() {
        AccountLogoutActivity activity = Robolectric.buildActivity(AccountLogoutActivity.class, intent()).setup().get();
        // No looper wait is used here, so the login check and the toast must already happen while
        // the activity is set up.
        assertTrue(ShadowToast.showedToast("未登录用户不可注销,请先登录"));
        assertTrue(activity.isFinishing());
    }
}
