/*
 * Exercises the meet lists in MyMeetActivity against a replacement server whose hellos map records
 * who greeted whom. Each test logs a user in and seeds greetings, profiles or site settings on the
 * server. It then opens the activity with a type extra, takes one MyMeetFragment from the pager
 * adapter, and reads or taps its first row. Rows arrive asynchronously, so firstRow polls the main
 * looper before reading. Settings changed for one test are removed in a finally block, because the
 * server instance is shared by every test in the class.
 */
package com.pelmevex.app153369.activity.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.common.AppConfig;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.fragment.my.MyMeetFragment;
import com.pelmevex.app153369.util.UserManager;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ConcurrentHashMap;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MyMeetActivityTest {
    /**
     * Started once per class; every test adds its own users, so names and phone numbers differ
     * between tests.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    /**
     * Clears any stored user so each test starts logged out until LoginSteps logs it in.
     */
    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
    }

    /**
     * Records that from greeted to: hellos maps a recipient id to a set of sender ids, creating a
     * concurrent set on first use, so repeating a greeting leaves one entry.
     */
    static void hello(ReplacementServer.User from, ReplacementServer.User to) {
        server.hellos.computeIfAbsent(to.id, id -> ConcurrentHashMap.newKeySet()).add(from.id);
    }

    // 这一页列表第一行里一个控件的文字（还没有就是 ""）
    static String firstRow(MyMeetFragment page, int id) throws InterruptedException {
        // Waits up to 200 rounds of 50 ms (about 10 s), idling the main looper each round, until
        // recyclerView exists and has at least two children.
        for (int i = 0; i < 200 && (page.recyclerView == null || page.recyclerView.getChildCount() < 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After a timeout with fewer than two rows the helper returns "", so the caller's
        // assertEquals fails with a readable value.
        if (page.recyclerView.getChildCount() < 2) {
            return "";
        }
        return ((TextView) page.recyclerView.getChildAt(0).findViewById(id)).getText().toString();
    }

    /**
     * Builds the activity through its full lifecycle with the given type extra; passing null
     * stores a null string under "type".
     */
    static MyMeetActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMeetActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(MyMeetActivity.class, intent).setup().get();
    }

    @Test
    public void likeMeTabListsWhoGreetedMe() throws Exception {
        ReplacementServer.User me = LoginSteps.login(server, "meet1", "13600000001");
        hello(server.addUser("来打招呼的", "pw", "13600000002"), me);

        MyMeetActivity activity = open("0");
        MyMeetFragment page = (MyMeetFragment) activity.pagerAdapter.fragments.get(2);

        // Opening with type "0" is expected to select index 2, the page listing users who greeted
        // me.
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals("来打招呼的", firstRow(page, R.id.tv_name));
        assertEquals("打招呼", firstRow(page, R.id.tv_option_item_meet));
    }

    @Test
    public void deletingMyLikeWithdrawsIt() throws Exception {
        ReplacementServer.User me = LoginSteps.login(server, "meet2", "13600000003");
        ReplacementServer.User liked = server.addUser("我喜欢的人", "pw", "13600000004");
        hello(me, liked);

        MyMeetActivity activity = open("1");
        // Type "1" alone is not relied on here; the pager is moved to index 1 explicitly before
        // the row is read.
        activity.viewPager.setCurrentItem(1);
        MyMeetFragment page = (MyMeetFragment) activity.pagerAdapter.fragments.get(1);
        assertEquals("我喜欢的人", firstRow(page, R.id.tv_name));

        // A long press opens a two-button confirmation dialog; confirming it asks the server to
        // withdraw the greeting.
        page.recyclerView.getChildAt(0).performLongClick();
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        // Polls up to about 10 s until the delete response has emptied the adapter's list.
        for (int i = 0; i < 200 && !page.adapter.dataList.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(0, page.adapter.dataList.size());
        // My id is gone from the liked user's set, showing that the withdrawal reached the server
        // and not just the local list.
        assertFalse(server.hellos.get(liked.id).contains(me.id));
    }

    @Test
    public void messagingAMatchNeedsMembershipWhenTheSiteAsks() throws Exception {
        ReplacementServer.User me = LoginSteps.login(server, "meet3", "13600000005");
        ReplacementServer.User match = server.addUser("互相喜欢的人", "pw", "13600000006");
        // Greetings in both directions make a mutual match, and meet_need_vip set to "1" turns on
        // the membership check for messaging.
        hello(me, match);
        hello(match, me);
        server.settings.put("meet_need_vip", "1");
        try {
            // A null type is expected to open on index 0, the page where a match offers the
            // send-message option.
            MyMeetActivity activity = open(null);
            MyMeetFragment page = (MyMeetFragment) activity.pagerAdapter.fragments.get(0);
            assertEquals("发消息", firstRow(page, R.id.tv_option_item_meet));

            page.recyclerView.getChildAt(0).findViewById(R.id.tv_option_item_meet).performClick();

            assertEquals("开通会员后才能给对方发消息", ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
            // Tapping only shows the membership prompt; no chat screen is launched.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            server.settings.remove("meet_need_vip");
        }
    }

    @Test
    public void greetingSomeoneWhoLikesMe() throws Exception {
        ReplacementServer.User me = LoginSteps.login(server, "meet4", "13600000007");
        hello(server.addUser("想认识你", "pw", "13600000008"), me);
        // Seeds one greeting text on the server for the choice dialog that follows, which is
        // answered with its first item.
        server.hiTexts.put(7, "你好呀");

        MyMeetActivity activity = open("0");
        MyMeetFragment page = (MyMeetFragment) activity.pagerAdapter.fragments.get(2);
        assertEquals("打招呼", firstRow(page, R.id.tv_option_item_meet));
        page.recyclerView.getChildAt(0).findViewById(R.id.tv_option_item_meet).performClick();
        // The tap loads greeting texts asynchronously, so the test waits until the latest dialog
        // is an AlertDialog before clicking item 0.
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // Sending the greeting is also asynchronous; the test waits up to about 10 s for the
        // success toast.
        for (int i = 0; i < 200 && !"打招呼成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("打招呼成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sortByAgePutsTheYoungestFirst() throws Exception {
        ReplacementServer.User me = LoginSteps.login(server, "meet5", "13600000009");
        ReplacementServer.User young = server.addUser("年轻的", "pw", "13600000010");
        hello(young, me);
        hello(server.addUser("后来的", "pw", "13600000011"), me);
        // Only the young user gets a birthday, so an age sort can move them ahead of the later
        // greeter, who is listed first by default.
        JSONObject profile = new JSONObject();
        profile.put("birthday", 946684800L);
        server.meetProfiles.put(young.id, profile);
        // special_remind_switch is turned on, then AppConfig is reset and base settings are
        // requested again so the activity opens with the new value.
        server.settings.put("special_remind_switch", "1");
        try {
            AppConfig.getInstance().reset();
            AppConfig.getInstance().requestBaseSetting(null);
            // Waits up to about 10 s for the settings request without idling the looper; a timeout
            // just continues.
            for (int i = 0; i < 200 && !AppConfig.getInstance().isBaseSettingLoaded(); i++) {
                Thread.sleep(50);
            }
            MyMeetActivity activity = open("0");
            MyMeetFragment page = (MyMeetFragment) activity.pagerAdapter.fragments.get(2);
            assertEquals("后来的", firstRow(page, R.id.tv_name));

            // Tapping statusLayout opens the dropdown; its third child is the option that makes
            // statusText read 年龄.
            activity.statusLayout.performClick();
            ((LinearLayout) activity.dropdownPopup.getContentView()).getChildAt(2).performClick();
            // firstRow waits on its own as well; this outer loop keeps polling until the re-sorted
            // list puts the young user on top.
            for (int i = 0; i < 200 && !"年轻的".equals(firstRow(page, R.id.tv_name)); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals("年龄", activity.statusText.getText().toString());
            assertEquals("年轻的", firstRow(page, R.id.tv_name));
        } finally {
            // Restores the setting and the AppConfig state so the other tests sharing this server
            // see the defaults.
            server.settings.remove("special_remind_switch");
            AppConfig.getInstance().reset();
        }
    }
}
