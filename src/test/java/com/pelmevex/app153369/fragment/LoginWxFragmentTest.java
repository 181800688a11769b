/*
 * Tests the WeChat login path of LoginActivity, which the page offers when the package manager
 * reports com.tencent.mm as installed. openWithWeixin initialises the database, installs that
 * package in Robolectric's package manager, builds the page and drains the looper. The first test
 * starts no server and only checks the consent dialog. The second test starts one: it first gets
 * the fill-info page for an unbound open id, then binds that id to an account through the API
 * client and logs in again.
 */
package com.pelmevex.app153369.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.login.ThirdLoginFillUserInfoActivity;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.wedgit.dialog.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import api.LoginApi;
import database.DbInitializer;
import network.ApiClient;
import server.ReplacementServer;
import server.Wait;

@RunWith(RobolectricTestRunner.class)
public class LoginWxFragmentTest {

    // 装了微信时登录页先是微信登录；没勾隐私协议就点微信登录，先弹隐私协议
    @Test
    public void weixinLoginAsksForPrivacyConsentFirst() {
        LoginActivity activity = openWithWeixin();
        TextView btnLogin = activity.findViewById(R.id.btn_login);
        assertEquals("微信登录", btnLogin.getText().toString());

        btnLogin.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
    }

    private LoginActivity openWithWeixin() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        // A PackageInfo with only the package name set is enough for the page to treat WeChat as
        // installed, so its main button reads 微信登录.
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weixin);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // 微信授权后接着向服务端登录：没绑定账号时去补资料页；绑定了账号再点，用户登录、登录页关闭
    @Test
    public void weixinLoginLogsInTheBoundUser() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        server.addUser("wxuser", "secret1", "13800000061");
        // Clears any user left from earlier tests, so the page runs the login.
        UserManager.getInstance().clear();
        LoginActivity activity = openWithWeixin();
        // Ticks this page's own privacy box, a different view from the password form's, so no
        // dialog interrupts the login.
        activity.findViewById(R.id.iv_select_privacy_loginwx).performClick();
        activity.findViewById(R.id.btn_login).performClick();
        Wait.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThirdLoginFillUserInfoActivity.class.getName(), next.getComponent().getClassName());

        Map<String, Object> bind = new HashMap<>();
        bind.put("thirdPartyType", "wechat");
        // The binding uses the open id from the first attempt; the second click succeeds only if
        // login sends the same id again.
        bind.put("openId", next.getStringExtra("third_login_open_id"));
        bind.put("username", "wxuser");
        bind.put("password", "secret1");
        // The bind call runs synchronously on the test thread instead of through the fill-info
        // page.
        ApiClient.getInstance().create(LoginApi.class).bindThirdAccount(bind).execute();
        activity.findViewById(R.id.btn_login).performClick();
        Wait.waitFor(activity::isFinishing);
        // Asserting isFinishing again makes a timed-out wait fail the test.
        assertTrue(activity.isFinishing());
        assertEquals("wxuser", UserManager.getInstance().getUserName());
    }
}
