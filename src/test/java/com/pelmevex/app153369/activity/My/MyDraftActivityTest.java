/*
 * Drives the drafts screen against a local replacement server. Before each test a user is
 * registered on the server and logged in through the real login API, so UserManager holds a uid
 * that drafts can be stored under. One test stores a draft, checks that the first fragment lists
 * it, sends it, and checks three things: the forum page opens with the draft's forum id, the draft
 * is gone, and a later pay result event starts nothing. The other test checks that switching pages
 * away and back leaves the list's item decoration count unchanged.
 */
package com.pelmevex.app153369.activity.My;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Forum.ForumPlateActivity;
import com.pelmevex.app153369.activity.My.fragment.WaitForPublishDraftFragment;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.util.UserManager;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import api.LoginApi;
import dao.ViewStateDao;
import database.DbInitializer;
import network.ApiClient;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MyDraftActivityTest {
    /**
     * Started once per class and shared by both tests; login() registers its user on this server.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    /**
     * The database is initialised before the user is saved and before any draft is inserted; the
     * login goes through the real client so the saved user matches what the server returned.
     */
    @Before
    public void login() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        server.addUser("drafter", "secret1", "");
        Map<String, Object> params = new HashMap<>();
        params.put("username", "drafter");
        params.put("password", "secret1");
        // Runs the login call synchronously and dereferences body() and getData() directly, so a
        // failed login surfaces as an exception here.
        UserDataEntity data = ApiClient.getInstance().create(LoginApi.class).withParams(params).execute().body().getData();
        UserManager.getInstance().saveUser(data);
    }

    @Test
    public void savedDraftIsListedAndSent() throws Exception {
        String uid = String.valueOf(UserManager.getInstance().getUid());
        // The draft's uid must be the logged-in user's uid; its JSON carries forum id 7 and the
        // same title that the later assertions check.
        ViewStateDao.insertDraft(-1L, 0, uid, "周末骑行", "", 0, "7", "骑行版", 0, "",
                "{\"target_fid\":\"7\",\"forum_name\":\"骑行版\",\"title\":\"周末骑行\",\"items_data\":[]}", 0);

        MyDraftActivity activity = Robolectric.buildActivity(MyDraftActivity.class, new Intent()).setup().get();
        WaitForPublishDraftFragment waiting = (WaitForPublishDraftFragment) activity.fragments.get(0);
        RecyclerView list = ((PullRefreshRecycleView) waiting.getView().findViewById(R.id.pull_recyclerView)).getRecycleView();
        // Robolectric does not lay views out by itself, so the list is measured and laid out at
        // 1080x1920 to create child rows before getChildAt(0) is read.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals("周末骑行", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_send).performClick();
        // Sending completes asynchronously, so the test polls until an activity launch has been
        // recorded rather than reading it at once.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // 发布成功：打开版块页，草稿删掉
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForumPlateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("fid"));
        assertTrue(ViewStateDao.getDrafts(0).isEmpty());

        // 之后别处的支付结果（这里是取消）不再当作这篇发布了
        MyApplication.getBus().post(new PayResultEvent(6001, 0, ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // 切到别的页再回来，草稿重读一遍：条目间距不跟着叠加
    @Test
    public void returningToTheTabKeepsTheSpacing() throws Exception {
        MyDraftActivity activity = Robolectric.buildActivity(MyDraftActivity.class, new Intent()).setup().get();
        WaitForPublishDraftFragment waiting = (WaitForPublishDraftFragment) activity.fragments.get(0);
        RecyclerView list = ((PullRefreshRecycleView) waiting.getView().findViewById(R.id.pull_recyclerView)).getRecycleView();
        // Baseline decoration count, taken before any page switch.
        int spacings = list.getItemDecorationCount();

        activity.view_page.setCurrentItem(1);
        activity.view_page.setCurrentItem(0);
        // Flushes the main looper so any reload queued by returning to page 0 has run before the
        // counts are compared.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(spacings, list.getItemDecorationCount());
    }
}
