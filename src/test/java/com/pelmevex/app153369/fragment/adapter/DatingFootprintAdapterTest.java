/*
 * Tests DatingFootprintAdapter outside any screen: a plain Activity hosts a RecyclerView with the
 * adapter, and a Handler on the main looper collects the message codes the adapter sends. Two
 * visitor rows and a footer are bound. The test then checks the row text, a row click that opens
 * DatingHomeActivity, and the footer's load-more and retry clicks.
 */
package com.pelmevex.app153369.fragment.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.DatingHomeActivity;
import com.pelmevex.app153369.entity.MeetRecordListEntity;
import com.pelmevex.app153369.entity.home.DatingHomeHeaderEntity;
import com.wangjing.utilslibrary.ClickUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatingFootprintAdapterTest {

    /**
     * Builds a visitor row with user id, name and visit-count text; the last-access text is fixed
     * to 3分钟前, and the row shows it after the count.
     */
    static MeetRecordListEntity row(String uid, String name, String times) {
        MeetRecordListEntity item = new MeetRecordListEntity();
        item.user = new MeetRecordListEntity.UserEntity();
        item.user.data = new DatingHomeHeaderEntity();
        item.user.data.setUser_id(uid);
        item.user.data.setUsername(name);
        item.times_desc = times;
        item.last_access_desc = "3分钟前";
        return item;
    }

    // 交友足迹（没有页面用它，放在普通页面的列表里）：两行来访者带来访次数，点一行进交友主页，点底栏发加载/重试码
    @Test
    public void visitorsShowAndOpenTheirDatingHome() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> codes = new ArrayList<>();
        DatingFootprintAdapter adapter = new DatingFootprintAdapter(host, 1, new Handler(Looper.getMainLooper(), msg -> codes.add(msg.what)));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        List<MeetRecordListEntity> rows = new ArrayList<>();
        rows.add(row("7", "小雨", "来访12次"));
        rows.add(row("8", "阿杰", "来访1次"));
        adapter.setData(rows);
        shadowOf(Looper.getMainLooper()).idle();

        // Two rows plus the footer make three children.
        assertEquals(3, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("小雨", ((TextView) first.findViewById(R.id.name_item_dating_footprint)).getText().toString());
        TextView num = first.findViewById(R.id.num_item_dating_footprint);
        assertEquals(View.VISIBLE, num.getVisibility());
        // The count and the last-access text are joined with " · ".
        assertEquals("来访12次 · 3分钟前", num.getText().toString());
        assertEquals("阿杰", ((TextView) list.getChildAt(1).findViewById(R.id.name_item_dating_footprint)).getText().toString());

        // 防连点按本测试的时钟重新计时
        ClickUtil.isFastClick();
        // Moving the clock 2 s puts the row click below outside the fast-click window, so it is
        // not taken as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        first.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DatingHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("user_id"));

        // The load-more click sends 1104; after setFooterState(1106) the footer shows its retry
        // view, whose click sends 1106, which gives [1104, 1106].
        list.getChildAt(2).findViewById(R.id.tv_footer_loadmore).performClick();
        adapter.setFooterState(1106);
        // The idle lets the footer rebind into its retry view before that view is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(2).findViewById(R.id.tv_footer_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1104, 1106), codes);
    }
}
