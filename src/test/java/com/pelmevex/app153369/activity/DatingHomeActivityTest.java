/*
 * Covers DatingHomeActivity, the profile page opened with a user_id extra, against a shared
 * ReplacementServer. The server setting meet_need_vip is set before each test and removed after
 * it. Each test adds a target user, logs in a viewer and gives the viewer a standing through the
 * server: a meetVips entry, an unlockCards count, or neither. The open helper waits until
 * getExtItem returns the loaded profile. Buttons are then clicked, and the resulting AlertDialog,
 * Custom2btnDialog, toast or started activity is checked. Greeting phrases come from
 * server.hiTexts and are chosen from a list dialog.
 */
package com.pelmevex.app153369.activity;

import server.Wait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Chat.ChatActivity;
import com.pelmevex.app153369.activity.My.PayMakeFriendsActivity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class DatingHomeActivityTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        server.settings.put("meet_need_vip", "1");
    }

    @After
    public void resetSettings() {
        server.settings.remove("meet_need_vip");
    }

    // 交友列表点一个人：带 user_id 打开交友主页，等资料加载完
    private DatingHomeActivity open(int uid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatingHomeActivity.class);
        // user_id is passed as a string, e.g. id 12 becomes "12".
        intent.putExtra("user_id", "" + uid);
        DatingHomeActivity activity = Robolectric.buildActivity(DatingHomeActivity.class, intent).setup().get();
        // The profile loads asynchronously, and getExtItem stays null until it arrives.
        Wait.waitFor(() -> activity.getExtItem() != null);
        return activity;
    }

    @Test
    public void showsProfileAndSaysHi() throws Exception {
        int lily = server.addUser("dating_lily", "secret1", "").id;
        // Seeds a greeting phrase under key 7 so the phrase dialog has an item to pick.
        server.hiTexts.put(7, "你好呀");
        ReplacementServer.User me = LoginSteps.login(server, "dating_me", "");
        // The viewer is put in meetVips, so picking a phrase ends in the success toast rather than
        // the membership prompt seen in sayHiWithoutMembershipAsksToPay.
        server.meetVips.add(me.id);
        DatingHomeActivity activity = open(lily);
        assertEquals("dating_lily", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());

        activity.findViewById(R.id.btn_hi).performClick();
        Wait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the first phrase in the list dialog, which sends the greeting.
        shadowOf(dialog).clickOnItem(0);
        Wait.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("打招呼成功", ShadowToast.getTextOfLatestToast());
    }

    // 带 isShowGift 打开：资料回来之后才弹送礼框
    @Test
    public void giftDialogWaitsForTheProfile() throws Exception {
        int amy = server.addUser("dating_amy", "secret1", "").id;
        LoginSteps.login(server, "dating_giver", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatingHomeActivity.class)
                .putExtra("user_id", "" + amy).putExtra("isShowGift", true);
        // Only create has run here, so the profile request may not have returned yet; the
        // assertion requires that no dialog is shown unless the profile is already in.
        ActivityController<DatingHomeActivity> controller = Robolectric.buildActivity(DatingHomeActivity.class, intent).create();
        DatingHomeActivity activity = controller.get();
        assertTrue(ShadowDialog.getLatestDialog() == null || activity.getExtItem() != null);
        // Start and resume complete the lifecycle; once the profile is in, the gift flow ends in
        // an AlertDialog asking for payment first.
        controller.start().resume();

        Wait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The loaded profile's chat user id equals the id passed in, which shows the dialog
        // followed this user's profile.
        assertEquals("" + amy, activity.getExtItem().getChat_info().getUser_id());
        assertEquals("送礼需要先完成支付", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void unlockCardOpensChat() throws Exception {
        int lucy = server.addUser("dating_lucy", "secret1", "").id;
        ReplacementServer.User me = LoginSteps.login(server, "dating_card", "");
        // Gives the viewer one unlock card; the confirm dialog reports the count, and using the
        // card lowers the server's count from 1 to 0.
        server.unlockCards.put(me.id, 1);
        DatingHomeActivity activity = open(lucy);

        activity.findViewById(R.id.btn_chat).performClick();
        Custom2btnDialog dialog = (Custom2btnDialog) ShadowDialog.getLatestDialog();
        assertEquals("你还有1张解锁卡，是否使用一张解锁聊天？", dialog.getContentView().getText().toString());
        dialog.getConfirmButton().performClick();
        // Waits until the profile's chat_unlock becomes 1 after the unlock request.
        Wait.waitFor(() -> activity.getExtItem().getChat_unlock() == 1);
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) server.unlockCards.get(me.id));

        // With chat unlocked, a second click opens ChatActivity directly and passes the target's
        // id as the uid string.
        activity.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("" + lucy, chat.getStringExtra("uid"));
    }

    @Test
    public void withoutCardChatLeadsToMembership() throws Exception {
        int tom = server.addUser("dating_tom", "secret1", "").id;
        LoginSteps.login(server, "dating_nocard", "");
        DatingHomeActivity activity = open(tom);

        // With no card and no membership, the chat button offers membership, and confirming opens
        // PayMakeFriendsActivity.
        activity.findViewById(R.id.btn_chat).performClick();
        Custom2btnDialog dialog = (Custom2btnDialog) ShadowDialog.getLatestDialog();
        assertEquals("开通会员后才能给对方发消息", dialog.getContentView().getText().toString());
        dialog.getConfirmButton().performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayMakeFriendsActivity.class.getName(), pay.getComponent().getClassName());

        // 送礼也要付款：支付替身回答未支付
        activity.findViewById(R.id.btn_gift).performClick();
        // The dialog is read straight after the click, with no wait.
        assertEquals("送礼需要先完成支付", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void sayHiWithoutMembershipAsksToPay() throws Exception {
        int ann = server.addUser("dating_ann", "secret1", "").id;
        // Seeds a second phrase under key 8 so this test also has a phrase to pick.
        server.hiTexts.put(8, "在吗");
        LoginSteps.login(server, "dating_free", "");
        DatingHomeActivity activity = open(ann);

        activity.findViewById(R.id.btn_hi).performClick();
        Wait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // A non-member who picks a phrase gets a Custom2btnDialog asking for membership, and
        // confirming it opens PayMakeFriendsActivity.
        Wait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Custom2btnDialog);
        Custom2btnDialog dialog = (Custom2btnDialog) ShadowDialog.getLatestDialog();
        assertEquals("开通会员后才能打招呼", dialog.getContentView().getText().toString());
        dialog.getConfirmButton().performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayMakeFriendsActivity.class.getName(), pay.getComponent().getClassName());
    }
}
