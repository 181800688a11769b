/*
 * Checks the personal home screen against a replacement server. The owner and viewer accounts are
 * created once per class, and before each test the app context, key-value store and database are
 * initialised and the viewer is signed in. One test opens the owner's page by uid extra, follows
 * the owner, and checks the fan count, the button text and the follow state. It then posts an
 * update event and checks the header again. The other test opens a private user's page through a
 * view URI and waits for the privacy view.
 */
package com.pelmevex.app153369.activity.My;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.tencent.mmkv.MMKV;
import com.wangjing.utilslibrary.AppContextHolder;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;
import update.UpdateEvent;

@RunWith(RobolectricTestRunner.class)
public class PersonHomeActivityTest {
    private static ReplacementServer server;
    private static ReplacementServer.User owner;
    /**
     * Signed in before every test; the follow in the first test is made as this account.
     */
    private static ReplacementServer.User viewer;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
        owner = server.addUser("主页主人", "pw", "13900000001");
        viewer = server.addUser("访客", "pw", "13900000002");
    }

    @Before
    public void setUp() {
        // Initialised in this order before signIn stores the viewer as the current user.
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        MMKV.initialize(app);
        DbInitializer.init(app);
        LoginSteps.signIn(server, viewer);
    }

    /**
     * Returns "" while the header has no fans view yet, so waitFor conditions can be polled before
     * the header is built.
     */
    private static String fans(PersonHomeActivity activity) {
        TextView fans = activity.rv_header.findViewById(R.id.tv_fans);
        return fans == null ? "" : fans.getText().toString();
    }

    @Test
    public void showsOwnerAndFollowAddsFan() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class)
                .putExtra("uid", String.valueOf(owner.id));
        PersonHomeActivity activity = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        // The header shows "粉丝 0" only after the profile response has arrived.
        waitFor(() -> "粉丝 0".equals(fans(activity)));

        assertEquals("主页主人", activity.tv_title_username.getText().toString());
        assertEquals("粉丝 0", fans(activity));

        // Following adds one fan, switches the button text to 聊天 and sets followState to 1.
        activity.onFollowClick();
        waitFor(() -> "粉丝 1".equals(fans(activity)));

        assertEquals("粉丝 1", fans(activity));
        assertEquals("聊天", activity.btTopFollow.getText().toString());
        assertEquals(1, activity.followState);

        // 头部某项（粉丝数）变了：头部重建后显示新值
        MyApplication.getBus().post(new UpdateEvent("fans", "5"));
        waitFor(() -> "粉丝 5".equals(fans(activity)));
        assertEquals("粉丝 5", fans(activity));
    }

    @Test
    public void privateHomeShowsPrivacyView() throws Exception {
        ReplacementServer.User hidden = server.addUser("隐身", "pw", "13900000003");
        server.privateHomes.add(hidden.id);
        // Opened by a view intent with a uid query parameter instead of a uid extra; setClass
        // names the target explicitly.
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("app153369://userhome?uid=" + hidden.id));
        intent.setClass(RuntimeEnvironment.getApplication(), PersonHomeActivity.class);
        PersonHomeActivity activity = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        waitFor(() -> activity.mLoadingView.isShowPrivacy());

        assertTrue(activity.mLoadingView.isShowPrivacy());
    }
}
