/*
 * Covers the friend-recommendation screen opened from the post home page. Two users with meet
 * profiles are put on the server, one of them already greeted by id 999, and the test logs in as
 * the other and registers one greeting text. It then checks the row order and that greeting
 * oneself is refused. It also checks that greeting someone else opens a dialog whose first item
 * sends the hello.
 */
package com.pelmevex.app153369.activity.Pai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PaiFriendActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The exact row count checked later depends on which users the server holds, so the class
        // begins from a restarted server.
        ReplacementServer.stop();
        ReplacementServer.start();
    }

    // 动态首页的交友入口：推荐的人（收到招呼多的在前）；向自己打招呼被拦下，向别人打招呼选一句后发出
    @Test
    public void recommendListAndSayHi() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        DbInitializer.init(RuntimeEnvironment.getApplication());
        int other = server.addUser("goddess_b", "secret1", "").id;
        server.meetProfiles.put(other, new JSONObject());
        // One received hello puts goddess_b ahead of the logged-in user, who has none, matching
        // the row order asserted below.
        server.hellos.computeIfAbsent(other, id -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add(999);
        int me = LoginSteps.login(server, "goddess_me", "").id;
        server.meetProfiles.put(me, new JSONObject());
        server.hiTexts.put(1, "你好呀");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaiFriendActivity.class).putExtra("IsFromPaiFragment", true);
        PaiFriendActivity activity = Robolectric.buildActivity(PaiFriendActivity.class, intent).setup().get();
        Pai_NewForumSquareActivityTest.waitFor(() -> activity.recyclerView.getChildCount() == 3);
        assertEquals("goddess_b", ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("goddess_me", ((TextView) activity.recyclerView.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        // Row 1 is the logged-in user, so the refusal is shown at once and the toast is checked
        // without waiting.
        activity.recyclerView.getChildAt(1).findViewById(R.id.smv_hi).performClick();
        assertEquals("不能向自己打招呼哦", ShadowToast.getTextOfLatestToast());

        activity.recyclerView.getChildAt(0).findViewById(R.id.smv_hi).performClick();
        Pai_NewForumSquareActivityTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        shadowOf(dialog).clickOnItem(0);
        Pai_NewForumSquareActivityTest.waitFor(() -> "打招呼成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("打招呼成功", ShadowToast.getTextOfLatestToast());
    }
}
