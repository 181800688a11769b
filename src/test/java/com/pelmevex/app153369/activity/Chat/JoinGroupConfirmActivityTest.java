/*
 * Drives JoinGroupConfirmActivity against one ReplacementServer that is started once for the
 * class. The activity is opened either through a joingroup deep link or with a bare gid extra.
 * Each test adds a chat group to the server and waits until the activity's group field is filled
 * by its load. It then checks the labels, the join button, dialogs, toasts and the next started
 * activity. Groups added to the shared server stay for the rest of the class, while the database
 * and UserManager are reset before every test. texts and collect read every shown TextView so that
 * messages without a field of their own can be found.
 */
package com.pelmevex.app153369.activity.Chat;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.pelmevex.app153369.util.UserManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class JoinGroupConfirmActivityTest {
    /**
     * Shared by all tests in the class and started once in startServer; users and groups added to
     * it are not removed between tests.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void openDatabase() {
        // Reinitialises the database and clears UserManager before each test, so a test runs
        // without a login unless it calls LoginSteps.login itself.
        DbInitializer.init(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clear();
    }

    static JoinGroupConfirmActivity open(int gid) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app153369://joingroup?gid=" + gid));
        return Robolectric.buildActivity(JoinGroupConfirmActivity.class, link).setup().get();
    }

    @Test
    public void linkShowsGroupAndJoins() throws Exception {
        ReplacementServer.User user = LoginSteps.login(server, "joiner1", "");
        ReplacementServer.ChatGroup group = server.addChatGroup("骑行群", "周末一起骑车", 10);
        // One other member (id 999) is already in the group, so the count label reads 共1人 and the
        // joining user is not yet a member.
        group.members.add(999);

        JoinGroupConfirmActivity activity = open(group.gid);
        // The group loads asynchronously, so waitFor polls until the activity's group field is set
        // before any label is read.
        waitFor(() -> activity.group != null);

        assertEquals("骑行群", activity.tvGroupName.getText().toString());
        assertEquals("周末一起骑车", activity.tvGroupDes.getText().toString());
        assertEquals("共1人", activity.tvNum.getText().toString());

        // After the success toast the server's member list must hold the logged-in user's id, and
        // the next started activity must be ChatActivity with the group's imGroupId in the uid
        // extra.
        activity.btnJoin.performClick();
        waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(group.members.contains(user.id));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(group.imGroupId, chat.getStringExtra("uid"));
    }

    @Test
    public void fullGroupCannotBeJoined() throws Exception {
        // Capacity 1 with member 999 already inside means the group is full when it loads, so the
        // join button is disabled and carries the full-group label.
        ReplacementServer.ChatGroup group = server.addChatGroup("满员群", "", 1);
        group.members.add(999);

        JoinGroupConfirmActivity activity = open(group.gid);
        waitFor(() -> activity.group != null);

        assertFalse(activity.btnJoin.isEnabled());
        assertEquals("此群已满，无法加入", activity.btnJoin.getText().toString());
    }

    @Test
    public void groupFilledWhileOpenShowsTooLateDialog() throws Exception {
        LoginSteps.login(server, "joiner2", "");
        // Capacity 2 with one member leaves one free place when the page loads; member 999 is
        // added only after the load, so the click meets a group the page still shows as open.
        ReplacementServer.ChatGroup group = server.addChatGroup("快满群", "", 2);
        group.members.add(998);

        JoinGroupConfirmActivity activity = open(group.gid);
        waitFor(() -> activity.group != null);
        group.members.add(999);
        activity.btnJoin.performClick();
        waitFor(() -> activity.dialog != null);

        assertTrue(activity.dialog.isShowing());
        // Cancelling the too-late dialog leaves the join button showing the full-group label.
        activity.dialog.getCancelButton().performClick();
        assertEquals("此群已满，无法加入", activity.btnJoin.getText().toString());
    }

    @Test
    public void closedGroupAndMissingIdShowMessages() throws Exception {
        ReplacementServer.ChatGroup group = server.addChatGroup("旧群", "", 10);
        // A closed group still fills activity.group, but the loading view switches to its empty
        // state with the dissolved-group message.
        group.closed = true;

        JoinGroupConfirmActivity closed = open(group.gid);
        waitFor(() -> closed.group != null);
        assertTrue(closed.mLoadingView.isShowEmpty());
        assertTrue(texts(closed).contains("啊哦~群已被解散了"));

        // Skips the deep link and passes gid 0 as a plain extra, which ends in the group-not-found
        // text.
        JoinGroupConfirmActivity none = Robolectric.buildActivity(JoinGroupConfirmActivity.class, new Intent().putExtra("gid", 0)).setup().get();
        assertTrue(texts(none).contains("该群组不存在"));
    }

    /**
     * Joins the text of every visible TextView under the decor view, one per line, so a test can
     * look for a message with contains.
     */
    static String texts(JoinGroupConfirmActivity activity) {
        StringBuilder all = new StringBuilder();
        collect(activity.getWindow().getDecorView(), all);
        return all.toString();
    }

    /**
     * Depth-first walk: a shown TextView adds its text first, then any ViewGroup recurses into its
     * children in order; isShown leaves out views that are hidden themselves or under a hidden
     * ancestor.
     */
    static void collect(android.view.View view, StringBuilder all) {
        if (view instanceof TextView && view.isShown()) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), all);
            }
        }
    }
}
