/*
 * Builds a MeetFilterAdapter for one filter group, binds its single row with hand-made view
 * holders, and checks the group header and its collapse toggle. It then binds two option items
 * from the row's inner adapter and taps them in turn, recording each option the listener reports.
 * The result shows single choice within a group: the latest pick is enabled, the earlier one is
 * cleared, and each reported option carries the group's name.
 */
package com.pelmevex.app153369.wedgit.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.qianfanyun.base.entity.my.MakeFriendsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * G8：交友筛选：一项里只能选一个，选中的带上项名回调；选项多的项可以收起
 */
@RunWith(RobolectricTestRunner.class)
public class MeetFilterAdapterTest {

    /**
     * Option texts are desc followed by the index, so desc "学历" with 9 options gives "学历0" through
     * "学历8".
     */
    static MakeFriendsData.ListOptionsEntity group(String name, String desc, int options) {
        MakeFriendsData.ListOptionsEntity group = new MakeFriendsData.ListOptionsEntity();
        group.name = name;
        group.desc = desc;
        group.options = new ArrayList<>();
        for (int i = 0; i < options; i++) {
            MakeFriendsData.OptionsEntity option = new MakeFriendsData.OptionsEntity();
            option.text = desc + i;
            group.options.add(option);
        }
        return group;
    }

    @Test
    public void oneOptionPerGroupAndLongGroupsCollapse() {
        List<MakeFriendsData.OptionsEntity> picked = new ArrayList<>();
        MeetFilterAdapter adapter = new MeetFilterAdapter(RuntimeEnvironment.getApplication(), "浙江", "杭州",
                new MeetFilterAdapter.FilterClickListener() {
                    public void onAddressSelected(String addr) {
                    }

                    public void onOptionSelected(MakeFriendsData.OptionsEntity bean) {
                        picked.add(bean);
                    }

                    public void onLocationReset(TextView tv) {
                    }
                });
        MakeFriendsData.ListOptionsEntity education = group("education", "学历", 9);
        adapter.setData(Collections.singletonList(education));
        // Holders are created against a bare FrameLayout parent and bound directly, with no
        // RecyclerView laying them out.
        MeetFilterAdapter.ItemHold row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("学历", row.getNameText().getText().toString());
        // This 9-option group starts expanded with the toggle reading 收起; one tap hides the option
        // list and switches the toggle to 展开.
        assertEquals("收起", row.getMenuText().getText().toString());
        row.getMenuText().performClick();
        assertEquals(View.GONE, row.getRecyclerView().getVisibility());
        assertEquals("展开", row.getMenuText().getText().toString());

        RecyclerView.Adapter items = row.getRecyclerView().getAdapter();
        // The inner adapter is driven directly, so options can still be bound and tapped after the
        // list is collapsed.
        for (int tap : new int[]{2, 5}) {
            RecyclerView.ViewHolder option = items.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            items.bindViewHolder(option, tap);
            // Taps index 2 and then index 5, each on a freshly bound holder.
            option.itemView.findViewById(R.id.tv_item_meet_filter).performClick();
        }
        assertEquals(2, picked.size());
        assertEquals("学历5", picked.get(1).text);
        // The reported option gets the group's name field, "education", not its desc.
        assertEquals("education", picked.get(1).name);
        assertEquals(0, education.options.get(2).enable);
        // enable is 1 for the latest pick and back to 0 for the earlier one, leaving one chosen
        // option per group.
        assertEquals(1, education.options.get(5).enable);
    }
}
