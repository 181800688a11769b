/*
 * Opens the reward red-packet detail screen through its `navToActivity` helper from a plain host
 * activity, then builds the intent the host recorded. It checks the expiry text, the amount with
 * its unit, and the packet-name and brand-description fields. The callback given to
 * `navToActivity` receives the result when the screen is destroyed, and the tests capture it in a
 * one-element array.
 */
package com.pelmevex.app153369.activity.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.qianfanyun.base.entity.my.EnvelopeDetail;
import com.wangjing.utilslibrary.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RewardRedPackDetailActivityTest {

    @Before
    public void appStarted() {
        // The screens read the application through `AppContextHolder`, so it is set before each
        // test.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Robolectric does not launch started activities, so the intent `navToActivity` fires is taken
     * from the host's shadow and built here by hand.
     */
    static ActivityController<RewardRedPackDetailActivity> open(EnvelopeDetail detail, String[] returned) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardRedPackDetailActivity.navToActivity(host, detail, data -> returned[0] = data);
        return Robolectric.buildActivity(RewardRedPackDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
    }

    @Test
    public void expiredPacketSaysSo() {
        EnvelopeDetail detail = new EnvelopeDetail();
        // With status 7, the assertions expect the expiry text, and the amount and account link
        // hidden.
        detail.setStatus(7);
        detail.setAward_name("8.88");
        String[] returned = new String[1];
        ActivityController<RewardRedPackDetailActivity> controller = open(detail, returned);
        RewardRedPackDetailActivity activity = controller.get();

        assertTrue(activity.tvExpire.getText().toString().startsWith("该红包已过期"));
        assertEquals(View.GONE, activity.tvMoney.getVisibility());
        assertEquals(View.GONE, activity.llGoToAccount.getVisibility());

        // 关闭时把结果交回打开它的一方
        controller.pause().stop().destroy();
        // The result is delivered by destroy, and for this expired packet it is an empty string.
        assertEquals("", returned[0]);
    }

    @Test
    public void awardShowsAmountWithUnit() {
        // The status is left at its default, so the screen takes the normal path and shows the
        // amount.
        EnvelopeDetail detail = new EnvelopeDetail();
        detail.setAward_name("8.88");
        detail.setAward_name_unit("元");
        RewardRedPackDetailActivity activity = open(detail, new String[1]).get();

        assertEquals(View.GONE, activity.tvExpire.getVisibility());
        // The amount and the unit are joined with no space between them.
        assertEquals("8.88元", activity.tvMoney.getText().toString());
        assertEquals(View.VISIBLE, activity.llGoToAccount.getVisibility());
    }

    // 红包名和品牌说明各显示在自己的位置
    @Test
    public void brandDescAndPacketNameShowInTheirOwnViews() {
        EnvelopeDetail detail = new EnvelopeDetail();
        detail.setPacketName("新春红包");
        detail.setBrand_desc("本地好店");
        RewardRedPackDetailActivity activity = open(detail, new String[1]).get();

        assertEquals("新春红包", activity.tvPacketName.getText().toString());
        assertEquals("本地好店", activity.tvBrandDesc.getText().toString());
    }
}
