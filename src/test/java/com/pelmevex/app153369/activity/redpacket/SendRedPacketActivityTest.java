/*
 * Checks the send-red-packet screen. Given a chat target, it sets its title, waits for site
 * settings from the replacement server, and puts the single-chat form into its container. A
 * successful pay result posted on the app bus then makes it post a sent event carrying the target
 * id, and it finishes. Without a packet entity in the intent it finishes at once.
 */
package com.pelmevex.app153369.activity.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.Wait.waitFor;

import android.content.Intent;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.packet.SendPacketEntity;
import com.pelmevex.app153369.fragment.chat.sendPersonRedPacketFragment;
import com.qianfanyun.base.entity.event.my.PayResultEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import database.DbInitializer;
import event.RedPacketSentEvent;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SendRedPacketActivityTest {
    /**
     * Filled by `onEvent` only while this test object is registered on the bus.
     */
    final List<RedPacketSentEvent> sent = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        ReplacementServer.start();
    }

    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
    }

    /**
     * The bus finds this handler by its `onEvent` name and parameter type, so it must stay public.
     */
    public void onEvent(RedPacketSentEvent event) {
        sent.add(event);
    }

    @Test
    public void chatPacketOpensFormAndClosesAfterPayment() throws Exception {
        // The target id 42 is checked again on the event the screen posts.
        SendPacketEntity entity = new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT, 42);
        SendRedPacketActivity activity = Robolectric.buildActivity(SendRedPacketActivity.class,
                new Intent().putExtra("red_packet_entity", entity)).setup().get();
        assertEquals("发红包", activity.toolbar.getTitle().toString());

        // 站点设置回来后放入单聊红包表单
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof sendPersonRedPacketFragment);

        // Registering only around the post limits delivery to this one event. The size check right
        // after the post relies on delivery having happened inside `post`.
        MyApplication.getBus().register(this);
        // This pay result is the one the screen treats as success, triggering the sent event and
        // finish.
        MyApplication.getBus().post(new PayResultEvent(9000, 0, ""));
        MyApplication.getBus().unregister(this);
        assertEquals(1, sent.size());
        assertEquals(42, sent.get(0).getTargetId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPacketClosesAtOnce() {
        SendRedPacketActivity activity = Robolectric.buildActivity(SendRedPacketActivity.class, new Intent()).setup().get();

        assertTrue(activity.isFinishing());
    }
}
