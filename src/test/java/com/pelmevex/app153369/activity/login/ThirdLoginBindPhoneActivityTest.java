/*
 * Tests the phone-binding step of third-party login. The page is opened with the third-party
 * extras from ThirdLoginFillUserInfoActivityTest.thirdLogin, and a code is requested for a new
 * phone and read back from the replacement server. Submitting that code through the privacy dialog
 * should start the fill-info page with the phone and the third-party open id.
 */
package com.pelmevex.app153369.activity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.common.AppConfig;
import com.pelmevex.app153369.wedgit.dialog.PrivacyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import database.DbInitializer;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ThirdLoginBindPhoneActivityTest {

    /**
     * Resets AppConfig and stops the server; no user is logged in by this test, so UserManager is
     * left alone.
     */
    @After
    public void tearDown() {
        AppConfig.getInstance().reset();
        ReplacementServer.stop();
    }

    // 第三方登录先绑手机：短信验证码对上后去补充资料，带上手机号和第三方身份
    @Test
    public void verifiedPhoneGoesOnToFillInfo() throws Exception {
        // Set up inside the test because this class has a single test and no @Before.
        DbInitializer.init(RuntimeEnvironment.getApplication());
        ReplacementServer server = ReplacementServer.start();
        ThirdLoginBindPhoneActivity activity = Robolectric.buildActivity(ThirdLoginBindPhoneActivity.class,
                ThirdLoginFillUserInfoActivityTest.thirdLogin(ThirdLoginBindPhoneActivity.class)).setup().get();
        LoginSmsActivityTest.waitFor(() -> AppConfig.getInstance().isBaseSettingLoaded());
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000004");
        activity.findViewById(R.id.tv_get_message).performClick();
        LoginSmsActivityTest.waitFor(() -> server.lastSmsCode("13900000004") != null);

        ((EditText) activity.findViewById(R.id.et_check_sms)).setText(server.lastSmsCode("13900000004"));
        // The next button opens the privacy dialog, and the request goes out only after it is
        // confirmed.
        activity.findViewById(R.id.btn_next).performClick();
        ((PrivacyDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        LoginSmsActivityTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThirdLoginFillUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000004", next.getStringExtra("phone"));
        // open-1 is the open id set by thirdLogin, carried over unchanged to the next page.
        assertEquals("open-1", next.getStringExtra("third_login_open_id"));
    }
}
