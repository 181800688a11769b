/*
 * Exercises MessageAtActivity's paged list of mentions against a shared ReplacementServer whose
 * atMessages list is filled by the at helper. Tests wait on the adapter's footerState:
 * STATE_LOAD_MORE after a full page, STATE_NO_MORE after the last page, and STATE_AGAIN after a
 * failed load. A page holds ten messages here, so 13 seeded messages need the first load plus one
 * more loadData. The footer row is found as the last child after a very tall layout.
 */
package com.pelmevex.app153369.activity.Chat;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Chat.adapter.MessageAtAdapter;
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
public class MessageAtActivityTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
    }

    /**
     * Appends a mention to toUid from sender 999; the id is the current list size plus one, so ids
     * run 1, 2, 3 in the order the calls are made, and created_at is a fixed string.
     */
    static void at(int toUid, String from, String content) {
        Map<String, Object> message = new HashMap<>();
        message.put("id", server.atMessages.size() + 1);
        message.put("to_uid", toUid);
        message.put("user_id", 999);
        message.put("user_name", from);
        message.put("content", content);
        message.put("created_at", "12-16");
        server.atMessages.add(message);
    }

    /**
     * A layout height of 100000 pixels lets every row and the footer be created, so the last child
     * is the footer view.
     */
    static View footer(MessageAtActivity activity) {
        activity.recyclerView.layout(0, 0, 1080, 100000);
        return activity.recyclerView.getChildAt(activity.recyclerView.getChildCount() - 1);
    }

    @Test
    public void pagesOfMentionsEndWithNoMore() throws Exception {
        ReplacementServer.User me = LoginSteps.login(server, "atme1", "");
        for (int i = 1; i <= 12; i++) {
            at(me.id, "小" + i, "@atme1 第" + i + "条");
        }
        // A thirteenth mention with empty content; it later appears in row 0 with the empty-reply
        // text.
        at(me.id, "小空", "");

        MessageAtActivity activity = Robolectric.buildActivity(MessageAtActivity.class).setup().get();
        waitFor(() -> activity.adapter.footerState == MessageAtAdapter.STATE_LOAD_MORE);
        // Only the first page of 10 out of 13 is loaded, and the footer offers to load more.
        assertEquals(10, activity.adapter.messages.size());
        activity.recyclerView.layout(0, 0, 1080, 100000);
        // Row 0 is the empty mention added last and row 1 is 小12, so the list shows the newest
        // mention first.
        assertEquals("回复内容为空", ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.message_at_replay)).getText().toString());
        assertEquals("小12", ((TextView) activity.recyclerView.getChildAt(1).findViewById(R.id.message_at_name)).getText().toString());
        assertEquals(View.VISIBLE, footer(activity).findViewById(R.id.tv_footer_loadmore).getVisibility());

        // A second loadData fetches the remaining 3, bringing the list to 13 and the footer to
        // no-more.
        activity.loadData();
        waitFor(() -> activity.adapter.footerState == MessageAtAdapter.STATE_NO_MORE);
        assertEquals(13, activity.adapter.messages.size());
        assertEquals(View.VISIBLE, footer(activity).findViewById(R.id.tv_footer_nomore).getVisibility());
    }

    @Test
    public void failedLoadOffersRetryInTheFooter() throws Exception {
        MessageAtActivity activity = Robolectric.buildActivity(MessageAtActivity.class).setup().get();
        // With no user logged in, the first load ends in STATE_AGAIN and the retry text becomes
        // visible.
        waitFor(() -> activity.adapter.footerState == MessageAtAdapter.STATE_AGAIN);
        View again = footer(activity).findViewById(R.id.tv_footer_again);
        assertEquals(View.VISIBLE, again.getVisibility());

        ReplacementServer.User me = LoginSteps.login(server, "atme2", "");
        at(me.id, "小明", "@atme2 你好");
        // Clicking the retry text loads again; with one mention now on the server the list ends at
        // one message and the no-more footer.
        again.performClick();
        waitFor(() -> activity.adapter.footerState == MessageAtAdapter.STATE_NO_MORE);
        assertEquals(1, activity.adapter.messages.size());
    }
}
