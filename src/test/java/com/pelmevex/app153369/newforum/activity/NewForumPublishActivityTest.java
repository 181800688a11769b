/*
 * Drives the forum post editor against a replacement server that has one forum plate (fid 5) added
 * for the class. Each test logs in a new user and opens the editor through one of its navTo entry
 * points from a bare host activity. It then waits until the forum title is filled or loading has
 * failed. The tests cover saving and reopening a draft, the empty-post and preview checks, an
 * unknown forum, the summary length rule, uploading a local song, and picking, renaming and
 * uploading an attachment.
 */
package com.pelmevex.app153369.newforum.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.util.UserManager;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.tencent.mmkv.MMKV;
import com.wangjing.dbhelper.model.NewDraftEntity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import dao.ViewStateDao;
import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class NewForumPublishActivityTest {
    private static ReplacementServer server;
    /**
     * Map.of gives an immutable map; the same instance is added at class start and removed at
     * class end, and remove matches it by equality.
     */
    private static final Map<String, Object> PLATE = Map.of("fid", 5, "name", "骑行版", "logo", "");

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        server.forumPlates.add(PLATE);
    }

    @AfterClass
    public static void removePlate() {
        server.forumPlates.remove(PLATE);
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DbInitializer.init(app);
        UserManager.getInstance().clear();
        // The name and phone number get clock-derived suffixes, so each test signs up a different
        // user; the phone is "139" followed by up to eight digits.
        LoginSteps.login(server, "作者" + System.nanoTime() % 100000, "139" + System.nanoTime() % 100000000);
    }

    /**
     * Polls up to 400 times at 25 ms (about 10 s), idling the main looper each round. It returns
     * quietly on timeout and leaves the following assertions to fail.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // 从一个页面里按 navTo* 打开发帖页
    private NewForumPublishActivity open(Consumer<Activity> nav) throws InterruptedException {
        // The navTo helpers only start an intent; a plain host records it, so the editor is built
        // from exactly that intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        nav.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        NewForumPublishActivity activity = Robolectric.buildActivity(NewForumPublishActivity.class, intent).setup().get();
        // Accepting either outcome lets the unknown-forum test return in its failed state instead
        // of waiting out the full timeout.
        waitFor(() -> activity.publishForumTitle.getText().length() > 0 || activity.mLoadingView.isShowFailed());
        // Measuring and laying out by hand creates the row views that the tests read with
        // getChildAt.
        activity.recyclerView.measure(1080, 1920);
        activity.recyclerView.layout(0, 0, 1080, 1920);
        return activity;
    }

    @Test
    public void writesInForumAndSavesDraftOnBackThenReopensIt() throws Exception {
        // fid 5 is the plate added at class start, so its name fills the title.
        NewForumPublishActivity activity = open(host -> NewForumPublishActivity.navToActivityWithFid(host, 5));
        assertEquals("骑行版", activity.publishForumTitle.getText().toString());

        ((EditText) activity.recyclerView.getChildAt(0).findViewById(R.id.et_title)).setText("周末骑行");
        ((EditText) activity.recyclerView.getChildAt(1)).setText("去湖边");
        // Going back with text in the post asks whether to save; confirming stores a draft, shows
        // a toast and closes the editor.
        activity.onBackPressed();
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The saved draft is expected first in the list returned for 0.
        List<NewDraftEntity> drafts = ViewStateDao.getDrafts(0);
        assertEquals("周末骑行", drafts.get(0).getTitle());
        assertEquals("去湖边", drafts.get(0).getContent());

        // Reopening from the stored draft entity restores the title in row 0 and the content in
        // row 1.
        NewForumPublishActivity again = open(host -> NewForumPublishActivity.navToActivityFromDraft(host, drafts.get(0)));
        assertEquals("周末骑行", ((EditText) again.recyclerView.getChildAt(0).findViewById(R.id.et_title)).getText().toString());
        assertEquals("去湖边", ((EditText) again.recyclerView.getChildAt(1)).getText().toString());
    }

    @Test
    public void emptyPostClosesWithoutDraftAndPreviewNeedsTitle() throws Exception {
        // Opened through navToActivityWithTid with value 5, and nothing is typed.
        NewForumPublishActivity activity = open(host -> NewForumPublishActivity.navToActivityWithTid(host, 5));

        // Preview with no title is refused with a toast.
        activity.onViewClicked(activity.tv_forum_preview);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back on an empty post finishes the editor without a save dialog and stores no draft.
        assertTrue(ViewStateDao.getDrafts(0).isEmpty());
    }

    @Test
    public void unknownForumShowsRetry() throws Exception {
        // fid 404 is not among the server's plates, so loading fails; the editor stays open in its
        // failed state and does not close.
        NewForumPublishActivity activity = open(host -> NewForumPublishActivity.navToActivityWithFid(host, 404));

        assertTrue(activity.mLoadingView.isShowFailed());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void summaryUnder16CharsIsRefused() throws Exception {
        NewForumPublishActivity editor = open(host -> NewForumPublishActivity.navToActivityWithFid(host, 5));
        // The summary button starts SummaryActivity, which is built here from the recorded intent.
        editor.onViewClicked(editor.ivZaiyao);
        SummaryActivity summary = Robolectric.buildActivity(SummaryActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        EditText input = summary.findViewById(R.id.summary_input);

        // This text has 9 characters, fewer than 16, so confirm shows a toast and the page stays
        // open.
        input.setText("十五个字以内的摘要");
        summary.findViewById(R.id.confirm).performClick();
        assertEquals("摘要不得少于16个字", ShadowToast.getTextOfLatestToast());
        assertFalse(summary.isFinishing());

        // After trimming, the text has 20 characters. The surrounding spaces are dropped before
        // saving, as the reopened page shows.
        input.setText("  这是一段足够长的帖子摘要，超过十六个字了  ");
        summary.findViewById(R.id.confirm).performClick();
        assertTrue(summary.isFinishing());
        // 再打开摘要页，显示已存的摘要
        editor.onViewClicked(editor.ivZaiyao);
        SummaryActivity again = Robolectric.buildActivity(SummaryActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        assertEquals("这是一段足够长的帖子摘要，超过十六个字了",
                ((EditText) again.findViewById(R.id.summary_input)).getText().toString());
    }

    /**
     * Reads a URL with plain java.net and decodes the body as UTF-8, so a test can compare the
     * uploaded bytes with what it wrote.
     */
    private static String download(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Builds the activity that from most recently started, using the intent Robolectric
        // recorded for it.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void localSongIsUploadedAsPostMusic() throws Exception {
        // A small fake song on shadow external storage; its text content is compared after the
        // upload.
        File song = new File(Environment.getExternalStorageDirectory(), "Music/晴天.mp3");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), "ID3 歌".getBytes(StandardCharsets.UTF_8));
        NewForumPublishActivity editor = open(host -> NewForumPublishActivity.navToActivityWithFid(host, 5));

        editor.onViewClicked(editor.ivYingyue);
        ChooseMusicActivity choose = next(editor, ChooseMusicActivity.class);
        ((ViewGroup) choose.findViewById(android.R.id.content)).getChildAt(0).performClick();
        LocalMusicsActivity local = next(choose, LocalMusicsActivity.class);
        RecyclerView songs = local.findViewById(R.id.recyclerView);
        songs.measure(1080, 1920);
        songs.layout(0, 0, 1080, 1920);
        assertEquals("晴天.mp3", ((TextView) songs.getChildAt(0)).getText().toString());
        songs.getChildAt(0).performClick();
        // Tapping the song uploads it, and the screen finishes once that is done.
        waitFor(local::isFinishing);

        // 再点音乐：带着上传后的地址，地址上就是这首歌
        editor.onViewClicked(editor.ivYingyue);
        Intent again = shadowOf(editor).getNextStartedActivity();
        assertTrue(again.getBooleanExtra("isUpdate", false));
        assertTrue(again.getStringExtra("url").endsWith(".mp3"));
        assertEquals("ID3 歌", download(again.getStringExtra("url")));
    }

    @Test
    public void attachmentIsPickedRenamedAndUploaded() throws Exception {
        // The reward step must exist while the editor loads, because it is cleared right after
        // open; the select screen still shows "免费", and the upload carries reward_cash "0".
        server.rewardSteps.add(Map.of("title", "免费", "cash", "0"));
        NewForumPublishActivity editor = open(host -> NewForumPublishActivity.navToActivityWithFid(host, 5));
        server.rewardSteps.clear();
        File file = new File(editor.getCacheDir(), "plan.pdf");
        Files.write(file.toPath(), "PDF 内容".getBytes(StandardCharsets.UTF_8));
        List<ForumItemEntity> uploaded = new ArrayList<>();
        Intent picker = LoginHelper.getFileIntent("*/*");
        ResolveInfo files = new ResolveInfo();
        files.activityInfo = new ActivityInfo();
        files.activityInfo.packageName = "files";
        files.activityInfo.name = "Picker";
        // Registers a fake handler so the file picker intent resolves under Robolectric's package
        // manager.
        shadowOf(editor.getPackageManager()).addResolveInfoForIntent(picker, files);

        // uploaded::add collects each entity that is passed back after an upload.
        AccessorySelectActivity.navToActivity(editor, false, new ForumItemEntity(), uploaded::add);
        AccessorySelectActivity select = next(editor, AccessorySelectActivity.class);
        ShadowActivity.IntentForResult pick = shadowOf(select).getNextStartedActivityForResult();
        // 1002 is the request code of the file pick.
        assertEquals(1002, pick.requestCode);
        shadowOf(select).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("plan.pdf", ((TextView) select.findViewById(R.id.file_name_text)).getText().toString());
        assertEquals("免费", ((TextView) select.findViewById(R.id.reward_text)).getText().toString());
        ((EditText) select.findViewById(R.id.rename_input)).setText("终版");
        select.findViewById(R.id.upload_button).performClick();
        waitFor(() -> !uploaded.isEmpty());

        assertEquals("终版", uploaded.get(0).reName);
        assertEquals("0", uploaded.get(0).reward_cash);
        assertEquals("PDF 内容", download(uploaded.get(0).url));
        assertTrue(select.isFinishing());

        // 解析不出路径的文件不收
        AccessorySelectActivity.navToActivity(editor, false, new ForumItemEntity(), uploaded::add);
        AccessorySelectActivity other = next(editor, AccessorySelectActivity.class);
        shadowOf(other).receiveResult(shadowOf(other).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://nowhere/1")));
        assertEquals("暂不支持此文件", ShadowToast.getTextOfLatestToast());
        assertTrue(other.isFinishing());
    }
}
