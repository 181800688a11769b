/*
 * Tests the profile editor EditPersonInfoActivity and the name editor EditDatingNameActivity
 * against a ReplacementServer whose meetProfiles map stores each user's profile as JSON. setUp
 * prepares the context holder, MMKV and database, starts the server, then adds and signs in a user
 * with a nanoTime-based name; open() builds the editor and waits for its loading view to go away.
 * Edits arrive through bus events, list dialogs, touches on the photo grid and the image picker's
 * listener. Tests then press save and check the server map or the latest toast. The upload test
 * calls UpLoadService itself and steps the main looper by hand, because the save keeps waiting on
 * the upload.
 */
package com.pelmevex.app153369.activity.My;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.service.UpLoadService;
import com.pelmevex.app153369.wedgit.ListDialog;
import com.pelmevex.app153369.wedgit.dialog.SelectDialog;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.tencent.mmkv.MMKV;
import com.wangjing.utilslibrary.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import database.DbInitializer;
import event.ItemSelectedEvent;
import picker.ImagePicker;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class EditPersonInfoActivityTest {
    private ReplacementServer server;
    private ReplacementServer.User me;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        MMKV.initialize(app);
        DbInitializer.init(app);
        server = ReplacementServer.start();
        // nanoTime modulo 100000 gives a suffix from 0 to 99999, so successive setUp calls almost
        // always add users with different names.
        me = server.addUser("editor" + System.nanoTime() % 100000, "pw", "13900000000");
        LoginSteps.signIn(server, me);
    }

    private EditPersonInfoActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPersonInfoActivity.class);
        EditPersonInfoActivity activity = Robolectric.buildActivity(EditPersonInfoActivity.class, intent).setup().get();
        // Waits until the loading view stops showing, after which the tests treat the form as
        // filled.
        waitFor(() -> !activity.mLoadingView.isShowing());
        return activity;
    }

    @Test
    public void saveWithoutPhotoIsRefused() throws Exception {
        EditPersonInfoActivity activity = open();

        // No profile is stored for this user, so there is no photo; save is refused with a toast
        // and nothing is written to meetProfiles.
        activity.onClick(activity.findViewById(R.id.ll_save));

        assertEquals("交友照片没有上传哦！", ShadowToast.getTextOfLatestToast());
        assertFalse(server.meetProfiles.containsKey(me.id));
    }

    /**
     * Builds a profile with one photo, key k1, whose url and big_url point at the server's
     * upload/files path, together with gender, birthday, height and a declaration.
     */
    private JSONObject profileWithPhoto() {
        JSONObject profile = new JSONObject();
        JSONArray photos = new JSONArray();
        JSONObject photo = new JSONObject();
        photo.put("id", 1);
        photo.put("key", "k1");
        photo.put("url", server.baseUrl() + "upload/files/k1");
        photo.put("big_url", server.baseUrl() + "upload/files/k1");
        photo.put("status", 1);
        photos.add(photo);
        profile.put("photos", photos);
        profile.put("gender", 1);
        profile.put("birthday", 800000000L);
        profile.put("height", 170);
        profile.put("declaration", "旧宣言");
        return profile;
    }

    @Test
    public void editedDeclarationIsSavedOnTheServer() throws Exception {
        server.meetProfiles.put(me.id, profileWithPhoto());
        EditPersonInfoActivity activity = open();

        ItemSelectedEvent declaration = new ItemSelectedEvent();
        declaration.setType(10);
        declaration.setText("新宣言");
        // The declaration change reaches the activity as an ItemSelectedEvent on the app bus, not
        // through a view.
        MyApplication.getBus().post(declaration);
        activity.onClick(activity.findViewById(R.id.ll_save));
        waitFor(() -> "新宣言".equals(server.meetProfiles.get(me.id).getString("declaration")));

        assertEquals("新宣言", server.meetProfiles.get(me.id).getString("declaration"));
        // The one stored photo is still present after saving, so a text edit must not drop photos.
        assertEquals(1, server.meetProfiles.get(me.id).getJSONArray("photos").size());
    }

    // 身高、体重从列表里选一行，保存后服务端存下这两个数，再打开编辑页时显示出来
    @Test
    public void pickedHeightAndWeightAreSavedAndShownAgain() throws Exception {
        server.meetProfiles.put(me.id, profileWithPhoto());
        EditPersonInfoActivity activity = open();

        // Each pick opens the row's ListDialog and clicks the label; the server then holds the
        // plain numbers 165 and 55.
        pick(activity, R.id.rl_stature, "165CM");
        pick(activity, R.id.rl_weight, "55KG");
        activity.onClick(activity.findViewById(R.id.ll_save));
        // Weight is picked last, so the wait is on weight; height is asserted afterwards.
        waitFor(() -> server.meetProfiles.get(me.id).getIntValue("weight") == 55);

        assertEquals(165, server.meetProfiles.get(me.id).getIntValue("height"));
        assertEquals(55, server.meetProfiles.get(me.id).getIntValue("weight"));
        // A second open reads the saved profile back and is expected to show the numbers with
        // their CM and KG units.
        EditPersonInfoActivity again = open();
        assertEquals("165CM", ((TextView) again.findViewById(R.id.tv_stature)).getText().toString());
        assertEquals("55KG", ((TextView) again.findViewById(R.id.tv_weight)).getText().toString());
    }

    private static void pick(EditPersonInfoActivity activity, int row, String text) {
        activity.onClick(activity.findViewById(row));
        // The latest dialog is expected to be the ListDialog the row click opened.
        ListDialog dialog = (ListDialog) ShadowDialog.getLatestDialog();
        int position = Arrays.asList(dialog.items).indexOf(text);
        // With a null view, the index found in items is passed as both the position and the id.
        dialog.listView.performItemClick(null, position, position);
    }

    // 交友昵称页（本页带当前昵称打开）：改名保存，服务端记下新昵称，昵称页关闭
    @Test
    public void datingNameIsSavedAndTheEditorCloses() throws Exception {
        // The current name is passed as the "name" extra. A successful save finishes the activity,
        // so the wait is on isFinishing, and the server then holds the new name in the user's
        // meetName.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDatingNameActivity.class).putExtra("name", me.username);
        EditDatingNameActivity activity = Robolectric.buildActivity(EditDatingNameActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("月下散步");
        activity.findViewById(R.id.tv_save).performClick();
        waitFor(activity::isFinishing);
        assertEquals("月下散步", me.meetName);
    }

    // 不是会员却已有 13 张照片（会员过期）：点添加格子弹出开通会员的提示，不去选图
    @Test
    public void addTileOverTheLimitOffersMembership() throws Exception {
        JSONObject profile = profileWithPhoto();
        for (int i = 2; i <= 13; i++) {
            // clone keeps the first photo's key and URLs; only the id changes, running from 2 to
            // 13 for thirteen photos in all.
            JSONObject photo = (JSONObject) profile.getJSONArray("photos").getJSONObject(0).clone();
            photo.put("id", i);
            profile.getJSONArray("photos").add(photo);
        }
        server.meetProfiles.put(me.id, profile);
        EditPersonInfoActivity activity = open();
        tapAddTile(activity);

        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectDialog);
    }

    private static void tapAddTile(EditPersonInfoActivity activity) {
        // Measuring and laying out the grid at 1080×400 gives its children real bounds, so child
        // 0, the add tile, has a centre to touch.
        activity.rv_content.measure(1080, 400);
        activity.rv_content.layout(0, 0, 1080, 400);
        View addTile = activity.rv_content.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        float x = addTile.getLeft() + addTile.getWidth() / 2f;
        float y = addTile.getTop() + addTile.getHeight() / 2f;
        // A DOWN followed 50 ms later by an UP at the same point taps the tile through the grid's
        // own touch handling.
        activity.rv_content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.rv_content.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    // 新选的照片传不上去（文件读不到）：保存不再等下去，提示上传失败
    @Test
    public void failedPhotoUploadEndsTheSave() throws Exception {
        server.meetProfiles.put(me.id, profileWithPhoto());
        EditPersonInfoActivity activity = open();
        tapAddTile(activity);
        FileEntity missing = new FileEntity();
        // The path lies under a directory that does not exist, so the upload has no file to read.
        missing.setPath("/no/such/dir/p1.jpg");
        // The picker's listener is called directly with that file, then 600 ms of looper time lets
        // the follow-up work run.
        ImagePicker.getInstance().listener.onResult(Collections.singletonList(missing));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        activity.onClick(activity.findViewById(R.id.ll_save));
        // 服务直接交给上传（ServiceController 会跑主线程消息，而保存正在反复等上传）
        new UpLoadService().onStartCommand(shadowOf(activity).getNextStartedService(), 0, 1);
        // Up to 2000 rounds of a 5 ms sleep plus one main-looper task, about ten seconds at most,
        // until the failure toast appears. Running one task at a time lets the save's repeated
        // checks proceed.
        for (int i = 0; i < 2000 && !"上传交友照片失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("上传交友照片失败", ShadowToast.getTextOfLatestToast());
        // Up to 100 more tasks are run, and an idle looper afterwards shows the save has stopped
        // rescheduling itself.
        for (int i = 0; i < 100 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
