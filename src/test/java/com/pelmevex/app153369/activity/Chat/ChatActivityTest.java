/*
 * Tests the chat page against the in-process IM core. Incoming messages are fed to ImCore.receive,
 * which stores them in the conversation store; ChatActivity is then opened for that uid the way a
 * profile page does it. Rows are read by laying out the whole list at a large height and
 * collecting visible texts. The tests cover display of each message kind, copy, recall and delete
 * through the long-press popup, resending a failed message after a confirm dialog, and adding a
 * received face image to the server's expressions. Before each test the database is set up, the
 * user is logged out, the privacy flag is turned on and lateInit runs; after each test the flag is
 * turned back off.
 */
package com.pelmevex.app153369.activity.Chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.UserManager;
import com.qianfan.qfim.core.ConversationStore;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import database.DbInitializer;
import preference.PreferenceStore;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * One replacement server per class, started before any test and shared by all of them.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        // Each test starts logged out; tests that need a user log in themselves, and the
        // failed-send test relies on sending first with no login.
        UserManager.getInstance().clear();
        // 同意隐私政策后 IM 才初始化
        PreferenceStore.getInstance().putBoolean("checkIsAgreePrivacyPolicy", true);
        ((MyApplication) RuntimeEnvironment.getApplication()).lateInit();
    }

    @After
    public void disagree() {
        // Turned off again so later tests in the same process do not find the flag already set.
        PreferenceStore.getInstance().putBoolean("checkIsAgreePrivacyPolicy", false);
    }

    /**
     * Polls up to 600 times, sleeping 50 ms and running main-looper tasks each time (about 30 s in
     * all). On timeout it returns quietly, so the next assertion is the one that fails.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // 对方发来的一条消息
    static void receive(String from, int type, String content, String ext) {
        // A random UUID gives each message its own id; the sender is from, the receiver is the
        // current IM id, and the timestamp is the current time.
        ImCore.INSTANCE.receive(new QfMessage(UUID.randomUUID().toString(), 1, from, ImCore.INSTANCE.getImId(), type, 2, 1,
                System.currentTimeMillis(), content, ext, 0));
    }

    // 从个人主页点“聊天”打开的方式
    static ChatActivity open(String uid, String nickname, boolean meetTips) {
        // When isShowMeetTips is true an extra notice row comes first: five received messages give
        // six rows in the first test, while with false seven messages give seven.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("uid", uid).putExtra("nickname", nickname).putExtra("headimagename", "")
                .putExtra("isShowMeetTips", meetTips);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Running posted main-looper tasks lets the page load its stored messages into the adapter
        // before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Measuring the list exactly 1080 px wide and 100000 px tall lays out every row, so
     * findViewByPosition returns a view instead of null for rows that would be off screen.
     */
    static View row(ChatActivity activity, int position) {
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 1080, 100000);
        return activity.layoutManager.findViewByPosition(position);
    }

    /**
     * Depth first; each visible TextView adds its text plus a '|' separator. Only the TextView's
     * own visibility is checked, so text inside a hidden parent is still included.
     */
    static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    static void assertShows(View row, String text) {
        // The failure message is the row's whole text, which shows what was actually rendered.
        assertTrue(texts(row), texts(row).contains(text));
    }

    /**
     * Uses the latest popup window shown anywhere in the app. It returns null when the item is not
     * in that menu, which is how a missing option is asserted.
     */
    static View menuItem(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return find(popup.getContentView(), text);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chatShowsEveryKindOfMessage() throws Exception {
        LoginSteps.login(server, "chatter1", "");
        receive("u101", 1, "你好呀", "{}");
        receive("u101", 5, "{\"address\":\"西湖文化广场\",\"lat\":30.27,\"lng\":120.16}", "{}");
        receive("u101", 3, "{\"url\":\"\",\"length\":5,\"download_status\":2}", "{}");
        receive("u101", 1, "", "{\"red_packet\":{\"red_packet_status\":2,\"red_packet_msg\":\"恭喜发财\"}}");
        receive("u101", -1, "对方撤回了一条消息", "{}");

        ChatActivity activity = open("u101", "小红", true);

        assertEquals("小红", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(6, activity.adapter.getItemCount());
        assertShows(row(activity, 0), "资金财产安全");
        assertShows(row(activity, 1), "你好呀");
        assertShows(row(activity, 2), "西湖文化广场");
        // A voice message of length 5 is shown as 5" in its row.
        assertShows(row(activity, 3), "5\"");
        assertShows(row(activity, 4), "恭喜发财");
        // With red_packet_status 2 the packet row shows 已领取 next to its message.
        assertShows(row(activity, 4), "已领取");
        assertShows(row(activity, 5), "对方撤回了一条消息");
    }

    @Test
    public void serviceAndCardRowsAreBound() throws Exception {
        LoginSteps.login(server, "chatter5", "");
        receive("u105", 1, "", "{\"shareInfo\":{\"shareType\":1,\"shareTitle\":\"周末骑行攻略\"}}");
        receive("u105", 1, "", "{\"card\":{\"title\":\"玫瑰花\",\"desc\":\"送你一朵\"}}");
        receive("u105", 1, "", "{\"sys_msg\":{\"type\":0,\"text\":\"欢迎新朋友\"}}");
        receive("u105", 4, "{\"url\":\"\",\"cover\":\"\",\"length\":75}", "{}");
        // showData is a JSON string nested inside the ext JSON, which is why its quotes are
        // escaped twice.
        receive("u105", 1, "", "{\"showType\":101,\"showData\":\"{\\\"title\\\":\\\"订单通知\\\",\\\"content\\\":\\\"已发货\\\"}\"}");
        receive("u105", 1, "", "{\"showType\":201,\"showData\":\"[{\\\"id\\\":1,\\\"title\\\":\\\"今日头条\\\",\\\"direct\\\":\\\"\\\"}]\"}");
        receive("u105", 1, "", "{\"showType\":300,\"showData\":\"[{\\\"keyword\\\":\\\"营业时间\\\"}]\"}");

        ChatActivity activity = open("u105", "本地生活", false);

        assertEquals(7, activity.adapter.getItemCount());
        assertShows(row(activity, 0), "周末骑行攻略");
        assertShows(row(activity, 1), "玫瑰花");
        assertShows(row(activity, 2), "欢迎新朋友");
        // A video length of 75 seconds is shown as 01:15 (1 × 60 + 15).
        assertShows(row(activity, 3), "01:15");
        assertShows(row(activity, 4), "订单通知");
        assertShows(row(activity, 5), "今日头条");
        assertShows(row(activity, 6), "营业时间");
    }

    @Test
    public void sentTextCanBeCopiedRecalledAndDeleted() throws Exception {
        LoginSteps.login(server, "chatter2", "");
        ChatActivity activity = open("u102", "小明", false);

        activity.etContent.setText("周末见");
        activity.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<QfMessage> stored = ConversationStore.INSTANCE.getConversation("u102", 1).getMessageList();
        assertEquals(1, stored.size());
        // Sent while logged in, the message reaches status 2, the same value the failed message
        // gets after a successful resend.
        assertEquals(2, stored.get(0).getSend_status());
        TextView bubble = row(activity, 0).findViewById(R.id.tv_chatcontent);
        assertEquals("周末见", bubble.getText().toString());

        bubble.performLongClick();
        menuItem("复制").performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("周末见", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        bubble.performLongClick();
        menuItem("撤回").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recall changes the stored message's type in place to -1, the type also used for a
        // received recall notice, and its row shows the send_recall text.
        assertEquals(-1, stored.get(0).getType());
        assertShows(row(activity, 0), activity.getString(R.string.send_recall));

        receive("u102", 1, "收到", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        TextView received = row(activity, 1).findViewById(R.id.tv_chatcontent);
        received.performLongClick();
        // A received message's menu has no recall item, so the lookup returns null.
        assertEquals(null, menuItem("撤回"));
        menuItem("删除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // stored is the conversation's own live list, so its size shows the deletion directly:
        // only the recalled sent message remains.
        assertEquals(1, stored.size());
    }

    @Test
    public void failedMessageIsSentAgainAfterConfirming() throws Exception {
        // No user is logged in yet, so this send fails with status 3 and the row shows the fail
        // icon.
        ChatActivity activity = open("u103", "小刚", false);
        activity.etContent.setText("在吗");
        activity.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QfMessage message = ConversationStore.INSTANCE.getConversation("u103", 1).getMessageList().get(0);
        assertEquals(3, message.getSend_status());
        View failIcon = row(activity, 0).findViewById(R.id.imv_send_fail);
        assertEquals(View.VISIBLE, failIcon.getVisibility());

        // Logging in only now is what lets the resend after confirming succeed.
        LoginSteps.login(server, "chatter3", "");
        failIcon.performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("重发该消息？"));
        // Presses the confirm button of the dialog the adapter opened for the fail icon.
        activity.adapter.confirmDialog.getConfirmButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, message.getSend_status());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bigFaceCanBeAddedToExpressionsOnce() throws Exception {
        ReplacementServer.User me = LoginSteps.login(server, "chatter4", "");
        // The face URL points to the replacement server's own files, and the server records it
        // under this user's id once it is added.
        String face = server.baseUrl() + "upload/files/bigface_1.gif";
        receive("u104", 2, "{\"url\":\"" + face + "\",\"width\":100,\"height\":100}", "{}");
        ChatActivity activity = open("u104", "小美", false);

        row(activity, 0).findViewById(R.id.iv_receive_Picture).performLongClick();
        // The popup and its item may appear only after later main-looper work, so this waits for
        // both before tapping.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && menuItem("添加到表情") != null);
        menuItem("添加到表情").performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.expressions.get(me.id).contains(face));
    }
}
