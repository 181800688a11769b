/*
 * Drives the view-history screen end to end. Records are written straight into the database
 * through DbHelper, the screen is reached by clicking the history entry on the settings page, and
 * rows are bound by hand from the screen's adapter. The tests check that the latest saved record
 * is listed first. They check that a row opens a Pai detail page for type 0 and a system post for
 * type 1. They also check that removing one row, or clearing all rows, deletes the matching
 * database rows. Each test saves its records before opening the screen, so the list is read with
 * them already in place.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.greendao.ViewHistoryItemEntityDao;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Forum.SystemPostActivity;
import com.pelmevex.app153369.activity.Pai.PaiDetailActivity;
import com.pelmevex.app153369.entity.ViewHistoryItemEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import db.DbHelper;

/**
 * G7：设置页“浏览记录”打开浏览记录，最近的在前；点一行打开原内容；删一行、清空都从库里删掉
 */
@RunWith(RobolectricTestRunner.class)
public class ViewHistoryActivityTest {

    @Before
    public void openDatabase() {
        // Runs before every test so the DbHelper calls that follow work on an initialised
        // database.
        DbInitializer.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Saves one history record: type picks which page the row opens (per the first test, 0 a Pai
     * detail and 1 a system post), sideId becomes the id handed to that page, and content is the
     * row text.
     */
    static void viewed(int type, int sideId, String content) {
        ViewHistoryItemEntity item = new ViewHistoryItemEntity();
        item.setType(type);
        item.setSide_id(sideId);
        item.setContent(content);
        item.setUser_name("author");
        DbHelper.getInstance().saveViewHistory(item);
    }

    // 从设置页进入
    static ViewHistoryActivity openFromSetting() {
        // Goes through the settings page instead of building the history screen directly, so the
        // settings entry is covered too and the history screen gets the exact intent that was
        // started.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        setting.findViewById(R.id.setting_read_history).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(ViewHistoryActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ViewHistoryActivity.class, next).setup().get();
    }

    static RecyclerView.ViewHolder row(ViewHistoryActivity activity, int position) {
        // Creates and binds a holder straight from the adapter with view type 0, without laying
        // out the RecyclerView, so any position can be checked whether or not it would be on
        // screen.
        RecyclerView.ViewHolder holder = activity.adapter.createViewHolder(new FrameLayout(activity), 0);
        activity.adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void historyListsNewestFirstAndOpensTheContent() {
        viewed(1, 11, "帖子十一");
        viewed(0, 22, "动态二十二");
        ViewHistoryActivity activity = openFromSetting();
        assertEquals(2, activity.adapter.getItemCount());
        RecyclerView.ViewHolder first = row(activity, 0);
        // Row 0 is the record for side 22, which was saved second, so the list puts the most
        // recent record first.
        assertEquals("动态二十二", ((TextView) first.itemView.findViewById(R.id.content)).getText().toString());

        first.itemView.findViewById(R.id.container).performClick();
        Intent pai = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaiDetailActivity.class.getName(), pai.getComponent().getClassName());
        // A type 0 row passes its side id under the extra "id"; the type 1 row below passes it
        // under "tid".
        assertEquals("22", pai.getStringExtra("id"));
        row(activity, 1).itemView.findViewById(R.id.container).performClick();
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("11", post.getStringExtra("tid"));
    }

    @Test
    public void removingARowAndClearingDeleteFromTheDatabase() {
        viewed(1, 11, "帖子十一");
        viewed(1, 12, "帖子十二");
        viewed(1, 13, "帖子十三");
        ViewHistoryActivity activity = openFromSetting();
        // Position 0 is side 13, the last one saved, so the count query below expects no row left
        // with that side id.
        activity.adapter.removeItem(0);
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(0, DbHelper.getInstance().getViewHistoryQueryBuilder()
                .where(ViewHistoryItemEntityDao.Properties.Side_id.eq(13)).count());

        activity.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(0, DbHelper.getInstance().getViewHistoryQueryBuilder().count());
    }

    // 动态和帖子 id 相同：删掉动态那一行，帖子的记录还在
    @Test
    public void removingAPaiRowKeepsThePostWithTheSameId() {
        viewed(1, 5, "帖子五");
        viewed(0, 5, "动态五");
        ViewHistoryActivity activity = openFromSetting();
        // Row 0 is the type 0 record saved last; the query checks that the type 1 record with the
        // same side id 5 survives, so deleting must not match on side id alone.
        activity.adapter.removeItem(0);
        assertEquals(1, DbHelper.getInstance().getViewHistoryQueryBuilder()
                .where(ViewHistoryItemEntityDao.Properties.Type.eq(1)).count());
    }
}
