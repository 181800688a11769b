/*
 * Robolectric tests for the change-password screen. `fill` opens the screen, types the old, new
 * and repeated passwords, and taps the next button. The success test logs in through the login API
 * and checks that the new password works. It also checks that the locally stored account holds the
 * new password and that confirming the dialog reopens the main tab with `should_login` set. Users
 * come from `ManagerAccountActivityTest.login`, which reads that class's static server, so
 * `startServer` must run before any test.
 */
package com.pelmevex.app153369.activity.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.util.AccountUtil;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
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
import dialog.ShareConfirmDialog;
import network.ApiClient;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    /**
     * Started once per class in `startServer` and shared by every test here.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        // `ManagerAccountActivityTest.login` reads its own static `server` field, so it is pointed
        // at this class's server; without this the helper would add users to no server or to a
        // stale one.
        ManagerAccountActivityTest.server = server;
    }

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The local database must be initialised before `login` saves accounts through
        // `AccountUtil` and the DB helper.
        DbInitializer.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a fresh activity through the full lifecycle, fills the three fields and submits, so
     * any validation or request starts before the caller asserts anything.
     */
    private ChangePasswordActivity fill(String oldPaw, String newPaw, String again) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class);
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_password_old)).setText(oldPaw);
        ((EditText) activity.findViewById(R.id.et_password_new)).setText(newPaw);
        ((EditText) activity.findViewById(R.id.et_password_again)).setText(again);
        activity.findViewById(R.id.btn_next).performClick();
        return activity;
    }

    @Test
    public void newPasswordIsStoredAndUserIsAskedToLogInAgain() throws Exception {
        // `login` registers the user with password "secret1", which is why each test passes
        // "secret1" as the old password.
        UserDataEntity me = ManagerAccountActivityTest.login("change_pw");
        ChangePasswordActivity activity = fill("secret1", "abc12345", "abc12345");
        // The change request runs asynchronously, so this polls the main looper until the
        // confirmation dialog appears.
        ManagerAccountActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareConfirmDialog);

        Map<String, Object> params = new HashMap<>();
        params.put("username", "change_pw");
        params.put("password", "abc12345");
        // Logging in with the new password must return the same user id, which proves the server
        // accepted the change.
        assertEquals(me.getUser_id(), ApiClient.getInstance().create(LoginApi.class).withParams(params).execute().body().getData().getUser_id());
        // The local account record must be updated too, not only the server.
        assertEquals("abc12345", AccountUtil.findAccount(me.getUser_id()).getDecodeUserPassword());
        ShareConfirmDialog dialog = (ShareConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("修改登录密码成功之后,需要重新登录哟~", dialog.getContentView().getText().toString());
        // Only confirming the dialog starts the next screen, so the intent check has to come after
        // this click.
        dialog.getConfirmButton().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("should_login", false));
    }

    @Test
    public void differentConfirmationIsRefused() throws Exception {
        ManagerAccountActivityTest.login("change_pw_mismatch");
        // The repeat differs by one trailing character; the screen must reject it with a warning
        // before any request.
        ChangePasswordActivity activity = fill("secret1", "abc12345", "abc123456");
        assertEquals("两次密码输入不一致", ((TextView) activity.findViewById(R.id.warning_text)).getText().toString());
    }
}
