package com.pelmevex.app153369.activity.My;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app153369.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnonymousPersonHomeActivityTest {

    @Test
    public void showsNameAndPrivacyNotice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnonymousPersonHomeActivity.class)
                .putExtra("username", "匿名小明")
                .putExtra("avatar", "http://127.0.0.1/a.png");
        AnonymousPersonHomeActivity activity = Robolectric.buildActivity(AnonymousPersonHomeActivity.class, intent).setup().get();

        shadowOf(Looper.getMainLooper()).idle();
        TextView name = activity.rv_header.findViewById(R.id.tv_name);

        assertEquals("匿名小明", name.getText().toString());
        assertEquals("对方设置了隐私保护，\n您无法查看他的信息", activity.tv_black_msg.getText().toString());
        assertEquals(View.VISIBLE, activity.ll_blacklist.getVisibility());
        assertEquals(View.GONE, activity.mViewPager.getVisibility());
    }
}
