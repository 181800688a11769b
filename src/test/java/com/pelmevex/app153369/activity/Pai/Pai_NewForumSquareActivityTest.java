/*
 * Exercises the post square screen, which lists the current user's unsent local drafts ahead of
 * the posts from the replacement server. Two server posts, ids 7 and 9, are seeded once per class.
 * Before each test a user with a unique name is logged in, so drafts saved by one test belong to a
 * uid no other test uses. The post builder and wait helper here are also reused by other test
 * classes in this package.
 */
package com.pelmevex.app153369.activity.Pai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.activeandroid.query.Select;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.common.AppConfig;
import com.pelmevex.app153369.entity.pai.Pai_PublishEntity;
import com.pelmevex.app153369.event.pai.UploadPaiSuccessEvent;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.wedgit.PaiPublishDialog;
import com.wangjing.dbhelper.model.PublishVideoEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class Pai_NewForumSquareActivityTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        server.paiPosts.clear();
        server.paiPosts.add(post(7, "早上好"));
        server.paiPosts.add(post(9, "晚上好"));
    }

    @Before
    public void login() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        LoginSteps.login(server, "square_" + System.nanoTime(), "");
    }

    /**
     * Builds the minimal post map the server lists: id, nickname, content and a ready-made time
     * string. Callers may add fields such as video_cover.
     */
    static Map<String, Object> post(int id, String content) {
        Map<String, Object> post = new HashMap<>();
        post.put("id", id);
        post.put("nickname", "小王");
        post.put("content", content);
        post.put("created_at", "1分钟前");
        return post;
    }

    /**
     * Polls at most 200 times 50 ms, about 10 seconds, idling the main looper between checks. On
     * timeout it returns without failing, so the caller's own assertion is what reports it.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Saves a text draft with state 1 for the current uid. The square lists it first and labels it
     * by how the screen was entered, as the first two tests check.
     */
    static void saveUnsent(String content) {
        Pai_PublishEntity unsent = new Pai_PublishEntity();
        unsent.setUid(UserManager.getInstance().getUid());
        unsent.setContent(content);
        unsent.setState(1);
        unsent.save();
    }

    /**
     * The video record is saved before the draft that references it, so the draft points at a
     * stored row.
     */
    static void saveUnsentVideo(String url) {
        PublishVideoEntity video = new PublishVideoEntity();
        video.setUrl(url);
        video.save();
        Pai_PublishEntity unsent = new Pai_PublishEntity();
        unsent.setUid(UserManager.getInstance().getUid());
        unsent.setContent("视频");
        unsent.setState(2);
        unsent.setVideo(video);
        unsent.save();
    }

    /**
     * The tests rely on child 1 holding the content and child 2 the send status. The view holder
     * exists only after the manual layout done in open.
     */
    static String row(Pai_NewForumSquareActivity activity, int position, int child) {
        ViewGroup row = (ViewGroup) activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.getChildAt(child)).getText().toString();
    }

    static Pai_NewForumSquareActivity open(boolean afterPublish) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pai_NewForumSquareActivity.class);
        intent.putExtra("enter_after_pai_publish", afterPublish);
        Pai_NewForumSquareActivity activity = Robolectric.buildActivity(Pai_NewForumSquareActivity.class, intent).setup().get();
        // Four items is what the tests expect once the saved draft and both server posts are in;
        // deleting or dropping the draft brings the count to 3.
        waitFor(() -> activity.recyclerView.getAdapter().getItemCount() == 4);
        // Measuring and laying out by hand over a 5000 px tall area makes the list bind its rows,
        // so findViewHolderForAdapterPosition can return them.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1000, 5000);
        return activity;
    }

    // 发布后进入广场：本地待发的动态在最前（发送中），其后是广场动态（新的在前）；发布入口选“发图文”打开发布页
    @Test
    public void squareListsUnsentPostFirstThenServerPosts() throws Exception {
        saveUnsent("待发的动态");
        Pai_NewForumSquareActivity activity = open(true);

        assertEquals("待发的动态", row(activity, 0, 1));
        assertEquals("发送中...", row(activity, 0, 2));
        assertEquals("晚上好", row(activity, 1, 1));
        assertEquals("早上好", row(activity, 2, 1));

        activity.rl_pai.performClick();
        ((PaiPublishDialog) ShadowDialog.getLatestDialog()).tvPhoto.performClick();
        assertEquals(PaiPublishActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // 直接进入广场：本地记录显示发送失败；删除后本地记录也删掉
    @Test
    public void failedUnsentPostCanBeDeleted() throws Exception {
        saveUnsent("没发出去");
        Pai_NewForumSquareActivity activity = open(false);
        assertEquals("发送失败", row(activity, 0, 2));

        ((ViewGroup) activity.recyclerView.findViewHolderForAdapterPosition(0).itemView).getChildAt(3).performClick();
        // Deleting the only draft takes the count from 4 to 3 and must also remove this uid's row
        // from the local table.
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertTrue(new Select().from(Pai_PublishEntity.class).where(" uid = ? ", UserManager.getInstance().getUid()).execute().isEmpty());
    }

    // 在别处退出登录后回来下拉刷新：上个用户没发出的动态不再列出
    @Test
    public void refreshAfterLogoutDropsThePreviousUsersUnsentPost() throws Exception {
        saveUnsent("上个用户的动态");
        Pai_NewForumSquareActivity activity = open(false);
        // Only the user manager is cleared, and the draft stays in the database. Dropping it
        // therefore depends on the refresh looking drafts up by the current user.
        UserManager.getInstance().clear();

        // Reads SwipeRefreshLayout's private mListener by reflection and calls it directly, which
        // runs the activity's reload without a swipe gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.swiperefreshlayout)).onRefresh();
        waitFor(() -> activity.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
    }

    // 新视频发出后离开广场：更早的一条还没发出，它的临时视频不删
    @Test
    public void leavingAfterAnUploadKeepsAnOlderUnsentVideo() throws Exception {
        // Only the older draft's file is created in the video temp folder under the cache; the
        // newer draft just records a path. After the upload-success event and leaving the screen,
        // the older file must still exist.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), AppConfig.VIDEO_TEMP_DIR);
        dir.mkdirs();
        File older = new File(dir, "older.mp4");
        older.createNewFile();
        saveUnsentVideo(older.getPath());
        saveUnsentVideo(new File(dir, "newer.mp4").getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pai_NewForumSquareActivity.class);
        Pai_NewForumSquareActivity activity = Robolectric.buildActivity(Pai_NewForumSquareActivity.class, intent).setup().get();

        MyApplication.getBus().post(new UploadPaiSuccessEvent());
        activity.onBackPressed();
        assertTrue(older.exists());
    }
}
