/*
 * Tests the profile tab, which loads another user's dating profile by uid. Each setUp starts a
 * replacement server and adds an owner with a two-photo profile and a viewer with a one-photo
 * profile. It then turns on the meet_need_vip setting and signs in as the viewer. open mounts the
 * fragment for the owner and waits until makeFriendsData is set. The tests cover the VIP gate, the
 * declaration shown to members, a reload on the login event, and the photo list handed to the
 * viewer after a photo change event.
 */
package com.pelmevex.app153369.fragment.person;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.tencent.mmkv.MMKV;
import com.wangjing.utilslibrary.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import database.DbInitializer;
import event.LoginSuccessEvent;
import event.PhotoListChangedEvent;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class DataListFragmentTest {
    private ReplacementServer server;
    private ReplacementServer.User owner;
    private ReplacementServer.User viewer;

    /**
     * Builds a profile with photoCount photos numbered from 1, each with key "k"+i and both url
     * and big_url under the server's upload/files path; gender is always 2. For photoCount 2 the
     * photos are k1 and k2.
     */
    private JSONObject profile(String declaration, int photoCount) {
        JSONObject profile = new JSONObject();
        JSONArray photos = new JSONArray();
        for (int i = 1; i <= photoCount; i++) {
            JSONObject photo = new JSONObject();
            photo.put("id", i);
            photo.put("key", "k" + i);
            photo.put("url", server.baseUrl() + "upload/files/k" + i);
            photo.put("big_url", server.baseUrl() + "upload/files/k" + i);
            photos.add(photo);
        }
        profile.put("photos", photos);
        profile.put("gender", 2);
        profile.put("declaration", declaration);
        return profile;
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        MMKV.initialize(app);
        DbInitializer.init(app);
        server = ReplacementServer.start();
        // A clock suffix below 100000 varies the user names between runs, while the phone numbers
        // stay fixed.
        long n = System.nanoTime() % 100000;
        owner = server.addUser("owner" + n, "pw", "13700000001");
        viewer = server.addUser("viewer" + n, "pw", "13700000002");
        server.meetProfiles.put(owner.id, profile("想认识爱旅行的人", 2));
        server.meetProfiles.put(viewer.id, profile("你好", 1));
        // With this on, a viewer who is not in meetVips gets the gated layout.
        server.settings.put("meet_need_vip", "1");
        // The fragment fetches the owner's profile while signed in as the viewer.
        LoginSteps.signIn(server, viewer);
    }

    // 个人主页的资料 tab：按 uid 加载对方的交友资料
    private DataListFragment open() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DataListFragment fragment = DataListFragment.newInstance(owner.id);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // waitFor comes from server.Wait; it polls until the fragment has stored the loaded data.
        waitFor(() -> fragment.makeFriendsData != null);
        return fragment;
    }

    @Test
    public void vipGateHidesProfileAndPhotoTapAsksForMembership() throws Exception {
        DataListFragment fragment = open();

        TextView photoNum = fragment.getView().findViewById(R.id.tv_photo_num);
        // "共2张" reflects the owner's two photos.
        assertEquals("共2张", photoNum.getText().toString());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.tv_more).getVisibility());
        // Without membership, the declaration stays hidden.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.tv_declaration).getVisibility());

        // 点第二张照片
        fragment.rv_jiaoyou_photo.measure(1000, 1000);
        fragment.rv_jiaoyou_photo.layout(0, 0, 1000, 1000);
        // Position 1 is the owner's second photo.
        fragment.rv_jiaoyou_photo.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("查看隐藏信息，需要开通特权会员服务哦！", fragment.twoButtonDialog.getContentView().getText().toString());
    }

    @Test
    public void memberSeesDeclaration() throws Exception {
        // Membership is granted on the server before open, so the first load already sees it.
        server.meetVips.add(viewer.id);

        DataListFragment fragment = open();

        TextView declaration = fragment.getView().findViewById(R.id.tv_declaration);
        assertEquals(View.VISIBLE, declaration.getVisibility());
        assertEquals("想认识爱旅行的人", declaration.getText().toString());
    }

    @Test
    public void reloadShowsTheChangedHeight() throws Exception {
        server.meetVips.add(viewer.id);
        server.meetProfiles.get(owner.id).put("height", 170);
        DataListFragment fragment = open();
        TextView stature = fragment.getView().findViewById(R.id.tv_stature);
        assertEquals("170CM", stature.getText().toString());

        // This changes only the server's copy; the fragment keeps showing 170CM until it loads
        // again.
        server.meetProfiles.get(owner.id).put("height", 175);
        MakeFriendsData first = fragment.makeFriendsData;
        // A LoginSuccessEvent on the app bus makes the fragment fetch again. Waiting for a
        // different makeFriendsData instance ensures the reload has finished before the height is
        // read.
        MyApplication.getBus().post(new LoginSuccessEvent());
        waitFor(() -> fragment.makeFriendsData != first);

        assertEquals("175CM", ((TextView) fragment.getView().findViewById(R.id.tv_stature)).getText().toString());
    }

    @Test
    public void photoViewerGetsEachPhotoOnceAfterPhotosChange() throws Exception {
        server.meetVips.add(viewer.id);
        DataListFragment fragment = open();
        MakeFriendsData first = fragment.makeFriendsData;
        // The same reload, this time triggered by PhotoListChangedEvent.
        MyApplication.getBus().post(new PhotoListChangedEvent());
        waitFor(() -> fragment.makeFriendsData != first);

        fragment.rv_jiaoyou_photo.measure(1000, 1000);
        fragment.rv_jiaoyou_photo.layout(0, 0, 1000, 1000);
        fragment.rv_jiaoyou_photo.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started activity receives the photo list. With two photos on the owner's profile,
        // the list must hold exactly 2, so the reload must not add the photos a second time.
        List<?> shown = (List<?>) shadowOf(fragment.getActivity()).getNextStartedActivity().getSerializableExtra("photo_list");
        assertEquals(2, shown.size());
    }
}
