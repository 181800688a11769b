/*
 * Checks the cash detail screen, opened with cash_type 1, against records seeded on a replacement
 * server for a logged-in user. open() builds the activity and waits for the loading view to go
 * away. The tests then read the total, the unit and the adapter rows, or the empty state when the
 * user has no records.
 */
package com.pelmevex.app153369.activity.My.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
import server.ReplacementServer;
import server.LoginSteps;

@RunWith(RobolectricTestRunner.class)
public class CashDetailActivityTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    /**
     * Clears the stored user so only the login inside each test decides who is current.
     */
    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
    }

    // 经登录接口登录并存下用户
    static ReplacementServer.User login(String name) throws Exception {
        return LoginSteps.login(server, name, "");
    }

    /**
     * Polls up to 100 times at 50 ms (about 5 s), idling the main looper, while the loading view
     * shows; after a timeout the activity is returned anyway.
     */
    static CashDetailActivity open() throws InterruptedException {
        CashDetailActivity activity = Robolectric.buildActivity(CashDetailActivity.class, new Intent().putExtra("cash_type", 1)).setup().get();
        for (int i = 0; i < 100 && activity.mLoadingView.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * Tags each record with the user's uid and cash_type 1, the type open() requests, so it
     * belongs to that user's list.
     */
    static void addRecord(int uid, String title, String money) {
        Map<String, Object> record = new HashMap<>();
        record.put("uid", uid);
        record.put("cash_type", 1);
        record.put("title", title);
        record.put("money", money);
        record.put("time", "2026-12-16");
        server.cashRecords.add(record);
    }

    @Test
    public void showsTotalAndRows() throws Exception {
        ReplacementServer.User user = login("cash1");
        addRecord(user.id, "礼物收益", "1.50");
        addRecord(user.id, "提现", "2.00");

        CashDetailActivity activity = open();

        // Total of both records: 1.50 + 2.00 = 3.50.
        assertEquals("3.50", activity.tv_total_num.getText().toString());
        assertEquals("元", activity.tv_unit.getText().toString());
        // 两条明细加底部“没有更多了”
        assertEquals(3, activity.adapter.getItemCount());
        // The record added last is the first row.
        assertEquals("提现", activity.adapter.rows.get(0).title);
    }

    @Test
    public void noRecordsShowsEmptyText() throws Exception {
        login("cash2");

        CashDetailActivity activity = open();

        assertTrue(activity.mLoadingView.isShowEmpty());
        java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
        // Searches the loading view for the empty-state text; exactly one view must carry it.
        activity.mLoadingView.findViewsWithText(shown, "暂无提现记录", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }
}
