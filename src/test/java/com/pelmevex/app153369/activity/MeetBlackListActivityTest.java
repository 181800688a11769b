/*
 * Tests MeetBlackListActivity's paged blacklist and its empty state against one ReplacementServer
 * per class. Each test logs in a user by name, fills that user's blacklist directly through the
 * BlacklistApi client, then builds the activity and polls its adapter or loading view. rows()
 * reads every adapter position as text, so footer rows such as the load-more prompt are checked
 * the same way as user rows. The next page is requested by clicking a footer holder bound at the
 * last position.
 */
package com.pelmevex.app153369.activity;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.util.UserManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import api.BlacklistApi;
import database.DbInitializer;
import network.ApiClient;
import server.ReplacementServer;
import server.LoginSteps;

@RunWith(RobolectricTestRunner.class)
public class MeetBlackListActivityTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @Before
    public void openDatabase() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
    }

    static void login(String name) throws Exception {
        LoginSteps.login(server, name, "");
    }

    // 列表每一行显示的文字
    static List<String> rows(RecyclerView recyclerView) {
        // Holders are created and bound by hand, so every position can be read whether or not the
        // RecyclerView has laid it out.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type 0 is used for every position, footer included, and the cast below expects
            // each item view to be a TextView.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(recyclerView.getContext()), 0);
            adapter.bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView).getText().toString());
        }
        return texts;
    }

    @Test
    public void blacklistPagesTenAtATime() throws Exception {
        login("black_owner");
        // Twelve users, black_10 through black_21, are blocked in order. The first page shows ten
        // of them plus a footer (11 rows); after loading more it shows all twelve plus a footer
        // (13 rows).
        for (int i = 0; i < 12; i++) {
            int uid = server.addUser("black_" + (10 + i), "secret1", "").id;
            // execute() runs each Retrofit call synchronously, so all twelve entries exist before
            // the activity loads its list.
            ApiClient.getInstance().create(BlacklistApi.Service.class).setBlacklist("0", "" + uid).execute();
        }
        MeetBlackListActivity activity = Robolectric.buildActivity(MeetBlackListActivity.class, new Intent()).setup().get();
        RecyclerView recyclerView = activity.findViewById(com.pelmevex.app153369.R.id.recyclerView);
        // Waits for more than one item, since a lone row is all the list can hold before the first
        // page arrives.
        waitFor(() -> recyclerView.getAdapter().getItemCount() > 1);
        List<String> first = rows(recyclerView);
        assertEquals(11, first.size());
        assertEquals("black_10", first.get(0));
        assertEquals("点击加载更多", first.get(10));

        // A fresh holder bound at position 10, the footer, is clicked to request the next page.
        RecyclerView.ViewHolder footer = recyclerView.getAdapter().createViewHolder(new FrameLayout(activity), 0);
        recyclerView.getAdapter().bindViewHolder(footer, 10);
        footer.itemView.performClick();
        waitFor(() -> recyclerView.getAdapter().getItemCount() > 11);
        List<String> all = rows(recyclerView);
        assertEquals(13, all.size());
        // Index 11 is the twelfth user, black_21, and the footer now reads "没有更多了".
        assertEquals("black_21", all.get(11));
        assertEquals("没有更多了", all.get(12));
    }

    @Test
    public void emptyBlacklistShowsEmptyView() throws Exception {
        // black_nobody has blocked no one, so the first load comes back empty.
        login("black_nobody");
        MeetBlackListActivity activity = Robolectric.buildActivity(MeetBlackListActivity.class, new Intent()).setup().get();
        waitFor(() -> activity.mLoadingView.isShowEmpty());
        assertTrue(activity.mLoadingView.isShowEmpty());
    }
}
