/*
 * Builds a post editor list with one header view and three text blocks of type 7, wired up the way
 * the editor does it, and attaches a PostItemTouchCallback through an ItemTouchHelper. The test
 * checks that the header can't be dragged, that moving a block changes the backing list, and that
 * a block can't be dropped onto the header.
 */
package com.pelmevex.app153369.newforum.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.newforum.adapter.ForumPublishAdapter;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PostItemTouchCallbackTest {

    @Test
    public void blocksReorderButTheHeaderStaysFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ForumItemEntity> items = new ArrayList<>();
        for (String text : new String[]{"一", "二", "三"}) {
            ForumItemEntity item = new ForumItemEntity();
            item.setType(7);
            item.content = text;
            items.add(item);
        }
        // 同发帖页 updataUi 的装法
        RecyclerView list = new RecyclerView(activity);
        ForumPublishAdapter adapter = new ForumPublishAdapter(items, list);
        adapter.addHeaderView(new View(activity));
        // The callback gets the same list the adapter shows, so its moves are visible in items.
        PostItemTouchCallback callback = new PostItemTouchCallback(adapter, items);
        new ItemTouchHelper(callback).attachToRecyclerView(list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Adapter positions count the header, so 0 is the header and 1 to 3 are blocks 一, 二 and 三.
        RecyclerView.ViewHolder header = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(1);
        RecyclerView.ViewHolder third = list.findViewHolderForAdapterPosition(3);

        // Zero flags mean the header can be neither dragged nor swiped.
        assertEquals(0, callback.getMovementFlags(list, header));
        // Moving position 1 onto 3 swaps the first and third blocks, leaving items as 三, 二, 一
        // rather than shifting 二 up.
        assertTrue(callback.onMove(list, first, third));
        assertEquals("三", items.get(0).content);
        assertEquals("一", items.get(2).content);
        // Dropping onto the header is refused, and the count stays 4: the header plus three
        // blocks.
        assertFalse(callback.onMove(list, third, header));
        assertEquals(4, adapter.getItemCount());
    }
}
