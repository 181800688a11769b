/*
 * Robolectric test for the account manager screen. It also hosts the static helpers that
 * `ChangePasswordActivityTest` reuses. `login` creates a user on the shared server, logs in
 * through the real API, saves that user as current and as a local account, and stores its password
 * locally. `waitFor` polls the main looper for async results. The test logs in two users and
 * checks that the list orders them and that tapping the other one switches to it.
 */
package com.pelmevex.app153369.activity.Setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.util.UserManager;
import com.wangjing.dbhelper.model.UserLoginEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import api.LoginApi;
import database.DbInitializer;
import db.DbHelper;
import network.ApiClient;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ManagerAccountActivityTest {
    /**
     * Package-visible, so other test classes can assign their own server before calling `login`.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
    }

    // 经登录接口登录，记为本机账号（带密码）
    static UserDataEntity login(String name) throws Exception {
        // Every user made here has the password "secret1" and an empty third argument.
        server.addUser(name, "secret1", "");
        Map<String, Object> params = new HashMap<>();
        params.put("username", name);
        params.put("password", "secret1");
        // Runs the login call synchronously on the test thread; a failed call would throw here.
        UserDataEntity data = ApiClient.getInstance().create(LoginApi.class).withParams(params).execute().body().getData();
        UserManager.getInstance().saveUser(data);
        AccountUtil.saveAccount(data);
        UserLoginEntity account = AccountUtil.findAccount(data.getUser_id());
        // The password is set on the local record and written back, so the account can be switched
        // to or changed later without typing it.
        account.setUserPassword("secret1");
        DbHelper.getInstance().updateUserLogin(account);
        return data;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms sleep plus a looper drain, about 5 seconds. It returns
        // silently on timeout, so the caller's next assertion is what fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tappingAnotherAccountSwitchesToIt() throws Exception {
        UserDataEntity other = login("switch_b");
        // A short pause so the two logins get different times; the list orders accounts by most
        // recent login.
        Thread.sleep(5);
        login("switch_a");

        ManagerAccountActivity activity = Robolectric.buildActivity(ManagerAccountActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.recyclerView;
        // RecyclerView creates no child views until measured and laid out, and the `getChildAt`
        // calls below need them.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // 第 0 行添加账号，之后按最近登录排：当前账号在前
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("switch_a", ((TextView) list.getChildAt(1).findViewById(R.id.tv_username)).getText().toString());
        assertEquals("switch_b", ((TextView) list.getChildAt(2).findViewById(R.id.tv_username)).getText().toString());

        // Child 2 is switch_b, the earlier login and not the current account.
        list.getChildAt(2).findViewById(R.id.rl_choose_account).performClick();
        waitFor(() -> "已切换".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals("已切换", ShadowToast.getTextOfLatestToast());
        assertEquals(other.getUser_id(), UserManager.getInstance().getUid());
        // The selected mark moves to the tapped row, index 2.
        assertEquals(2, activity.accountAdapter.getSelectedPosition());
    }
}
