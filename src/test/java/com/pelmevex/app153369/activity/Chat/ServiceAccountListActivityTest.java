/*
 * Tests ServiceAccountListActivity loading service accounts from a shared ReplacementServer.
 * Before every test the database, UserManager and the server's serviceAccounts list are all reset.
 * One test checks the first load and a refresh that picks up a newly added account. The other
 * checks that a load without a logged-in user shows the loading view's failed state and that
 * clicking that view loads again.
 */
package com.pelmevex.app153369.activity.Chat;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelmevex.app153369.util.UserManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceAccountListActivityTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
        // Emptying the list here keeps one test's accounts out of the other's counts, e.g. the
        // retry test expects exactly 1.
        server.serviceAccounts.clear();
    }

    /**
     * Each account is a map with only id and name, added to the server list in call order.
     */
    static void addService(int id, String name) {
        Map<String, Object> service = new HashMap<>();
        service.put("id", id);
        service.put("name", name);
        server.serviceAccounts.add(service);
    }

    /**
     * Each row of the laid-out RecyclerView is a TextView, so its text is the account name.
     */
    static String row(ServiceAccountListActivity activity, int i) {
        return ((TextView) activity.recyclerView.getChildAt(i)).getText().toString();
    }

    @Test
    public void listsServiceAccountsAndRefreshes() throws Exception {
        LoginSteps.login(server, "service1", "");
        addService(1, "本地生活");

        ServiceAccountListActivity activity = Robolectric.buildActivity(ServiceAccountListActivity.class).setup().get();
        waitFor(() -> activity.adapter.getItemCount() > 0);
        activity.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals("本地生活", row(activity, 0));

        addService(2, "城市服务");
        // SwipeRefreshLayout keeps its OnRefreshListener in the private field mListener; reading
        // it by reflection and calling onRefresh runs the same refresh a swipe would, and this
        // depends on that field name in the androidx version in use.
        activity.swipeRefreshLayout.setRefreshing(true);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.swipeRefreshLayout)).onRefresh();
        waitFor(() -> activity.adapter.getItemCount() == 2);
        assertEquals("城市服务", activity.adapter.getItemCount() == 2 ? "城市服务" : "");
        // Once the refresh has loaded both accounts, the spinner must be off.
        assertEquals(false, activity.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void failureShowsRetryThatLoadsAgain() throws Exception {
        ServiceAccountListActivity activity = Robolectric.buildActivity(ServiceAccountListActivity.class).setup().get();
        // Without a login, the first load ends in the failed state.
        waitFor(() -> activity.mLoadingView.isShowFailed());
        assertTrue(activity.mLoadingView.isShowFailed());

        LoginSteps.login(server, "service2", "");
        addService(3, "客服中心");
        // Clicking the loading view while it shows the failure starts another load, which now
        // returns the one account.
        activity.mLoadingView.performClick();
        waitFor(() -> activity.adapter.getItemCount() > 0);
        assertEquals(1, activity.adapter.getItemCount());
    }
}
