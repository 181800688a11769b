/*
 * Checks AnonymousPersonHomeActivity's header and privacy state, and how it handles remark events
 * from the app bus. Both tests build the activity from an intent carrying a username. The first
 * also passes a loopback avatar URL, idles the looper, and checks three things: the header name,
 * the privacy text, and which of the blacklist block and view pager is visible. The second posts
 * an empty RemarkEvent followed by a named one, then reads the title remark view.
 */
package com.pelmevex.app153369.activity.My;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remark.RemarkEvent;

@RunWith(RobolectricTestRunner.class)
public class AnonymousPersonHomeActivityTest {

    @Test
    public void showsNameAndPrivacyNotice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnonymousPersonHomeActivity.class)
                .putExtra("username", "匿名小明")
                .putExtra("avatar", "http://127.0.0.1/a.png");
        AnonymousPersonHomeActivity activity = Robolectric.buildActivity(AnonymousPersonHomeActivity.class, intent).setup().get();

        shadowOf(Looper.getMainLooper()).idle();
        // tv_name is looked up inside rv_header, where the header keeps the name.
        TextView name = activity.rv_header.findViewById(R.id.tv_name);

        assertEquals("匿名小明", name.getText().toString());
        // The expected message contains a line break right after the comma.
        assertEquals("对方设置了隐私保护，\n您无法查看他的信息", activity.tv_black_msg.getText().toString());
        assertEquals(View.VISIBLE, activity.ll_blacklist.getVisibility());
        assertEquals(View.GONE, activity.mViewPager.getVisibility());
    }

    // 去掉备注后再设一个备注：标题里的备注名又显示出来
    @Test
    public void remarkSetAgainIsShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnonymousPersonHomeActivity.class)
                .putExtra("username", "匿名小明");
        AnonymousPersonHomeActivity activity = Robolectric.buildActivity(AnonymousPersonHomeActivity.class, intent).setup().get();

        MyApplication.getBus().post(new RemarkEvent(""));
        MyApplication.getBus().post(new RemarkEvent("老同学"));
        // Both events are posted before a single idle, so the assertions see what the last event
        // left.
        shadowOf(Looper.getMainLooper()).idle();

        // The remark is shown wrapped in full-width parentheses.
        assertEquals("（老同学）", activity.tv_title_bakname.getText().toString());
        assertEquals(View.VISIBLE, activity.tv_title_bakname.getVisibility());
    }
}
