/*
 * Checks the asset detail and reward detail lists against records seeded on a replacement server.
 * The asset screen is opened as the wallet opens it: navToActivity runs on a plain host activity,
 * and the recorded launch intent is replayed. The test reads the first row's title and running
 * balance, and clicking that row must open the balance detail with the row's id. The reward test
 * checks the giver's name and amount, and that clicking the row opens the rewarded thread.
 */
package com.pelmevex.app153369.activity.My.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Forum.SystemPostActivity;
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

import androidx.recyclerview.widget.RecyclerView;
import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AssetAndRewardDetailTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    /**
     * Clears the stored user so each test's login decides who is current.
     */
    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
    }

    /**
     * Builds a map from alternating key and value arguments; keys must be strings at even
     * positions, and an odd count throws ArrayIndexOutOfBoundsException when reading the last
     * value.
     */
    static Map<String, Object> record(Object... keyValues) {
        Map<String, Object> record = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            record.put((String) keyValues[i], keyValues[i + 1]);
        }
        return record;
    }

    // 列表第一行里一个控件的文字
    static String firstRow(RecyclerView list, int id) throws InterruptedException {
        // Waits up to about 10 s for at least two children, idling the main looper; with no rows
        // after the timeout, getChildAt(0) is null and the read throws.
        for (int i = 0; i < 200 && list.getChildCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void cashRecordsShowNewestWithBalanceAndOpenDetail() throws Exception {
        ReplacementServer.User me = LoginSteps.login(server, "asset1", "13500000001");
        // Three records for this user: two with type 0 and one with type 2.
        server.assetRecords.add(record("uid", me.id, "type", 0, "title", "充值", "amount", "+10.00", "time", "2026-12-01"));
        server.assetRecords.add(record("uid", me.id, "type", 0, "title", "提现", "amount", "-3.00", "time", "2026-12-02"));
        server.assetRecords.add(record("uid", me.id, "type", 2, "title", "签到", "amount", "+1", "time", "2026-12-02"));

        // 钱包页点“现金”这样打开
        Activity wallet = Robolectric.buildActivity(Activity.class).setup().get();
        // navToActivity records a launch on the host; building from that intent keeps the extras
        // exactly as navToActivity sets them.
        MyAssetDetailActivity.navToActivity(wallet, 0, "金币");
        Intent started = shadowOf(wallet).getNextStartedActivity();
        MyAssetDetailActivity activity = Robolectric.buildActivity(MyAssetDetailActivity.class, started).setup().get();

        // Newest first: the withdrawal is listed above the top-up.
        assertEquals("提现", firstRow(activity.recyclerView, R.id.tv_title));
        // Running balance at the newest row: +10.00 then -3.00 gives 7.00.
        assertEquals("7.00", firstRow(activity.recyclerView, R.id.tv_balance));
        assertEquals(3, activity.recyclerView.getChildCount());

        activity.recyclerView.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyAssetBalanceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The balance detail is expected to receive 2 as asset_detail_id for the clicked row.
        assertEquals(2, detail.getIntExtra("asset_detail_id", 0));
    }

    @Test
    public void rewardRowOpensTheRewardedThread() throws Exception {
        ReplacementServer.User me = LoginSteps.login(server, "reward1", "13500000002");
        ReplacementServer.User fan = server.addUser("打赏的人", "pw", "13500000003");
        // The record points at source id 42, which the click later passes on as the thread id.
        server.rewardRecords.add(record("uid", me.id, "from_uid", fan.id, "amount", "5.00", "desc", "赏你的帖子", "sourcetype", 1, "sourceid", 42, "time", "2026-12-03"));

        MyRewardDetailActivity activity = Robolectric.buildActivity(MyRewardDetailActivity.class).setup().get();

        assertEquals("打赏的人", firstRow(activity.recyclerView, R.id.tv_name));
        assertEquals("5.00", firstRow(activity.recyclerView, R.id.tv_money));

        activity.recyclerView.getChildAt(0).performClick();
        Intent thread = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemPostActivity.class.getName(), thread.getComponent().getClassName());
        // The int sourceid arrives as a string extra.
        assertEquals("42", thread.getStringExtra("tid"));
    }
}
