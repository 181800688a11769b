/*
 * Checks the pair-success screen shown after a mutual like. Its tip names the other user, and its
 * chat button opens a chat. When the site's greet mode is 1, the button instead sends a hello
 * through the server and starts nothing. The class reuses MeetBlackListActivityTest's server field
 * and login helper, so it sets that static server before its tests run.
 */
package com.pelmevex.app153369.activity;

import server.Wait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Chat.ChatActivity;
import com.pelmevex.app153369.common.AppConfig;
import com.pelmevex.app153369.util.UserManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import database.DbInitializer;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PairSuccessActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        MeetBlackListActivityTest.server = ReplacementServer.start();
    }

    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsPairAndOpensChat() throws Exception {
        MeetBlackListActivityTest.login("pair_me");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PairSuccessActivity.class);
        // uid goes in as an int extra, but the chat intent must carry the string 42. The screen's
        // own conversion is therefore part of what is checked.
        intent.putExtra("uid", 42);
        intent.putExtra("name", "小雨");
        intent.putExtra("avatar", "/avatar/42.png");
        PairSuccessActivity activity = Robolectric.buildActivity(PairSuccessActivity.class, intent).setup().get();
        assertEquals("你和 小雨 互相喜欢了", ((TextView) activity.findViewById(R.id.tv_pair_tip)).getText().toString());

        activity.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("42", chat.getStringExtra("uid"));
        assertEquals("小雨", chat.getStringExtra("nickname"));
    }

    @Test
    public void greetModeSendsHelloInsteadOfChat() throws Exception {
        ReplacementServer server = MeetBlackListActivityTest.server;
        int other = server.addUser("pair_other", "secret1", "").id;
        MeetBlackListActivityTest.login("pair_greeter");
        server.settings.put("greet_mode", "1");
        // Greet mode comes from AppConfig's base settings, so the server setting is changed first
        // and a new settings request is made. The wait makes sure the flag has arrived before the
        // screen is built.
        AppConfig.getInstance().requestBaseSetting(null);
        Wait.waitFor(() -> AppConfig.getInstance().getGreetMode() == 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PairSuccessActivity.class);
        intent.putExtra("uid", other);
        intent.putExtra("name", "pair_other");
        PairSuccessActivity activity = Robolectric.buildActivity(PairSuccessActivity.class, intent).setup().get();
        // Advances the main looper by one second of simulated time, so delayed work posted during
        // setup runs before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        activity.findViewById(R.id.btn_chat).performClick();
        Wait.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("打招呼成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.hellos.get(other).contains(UserManager.getInstance().getUid()));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // Removing greet_mode and resetting AppConfig lets later tests see the default chat
        // behaviour again.
        server.settings.remove("greet_mode");
        AppConfig.getInstance().reset();
    }
}
