/*
 * Checks that the meet-card list shows only other users. Both meet_b and the logged-in user get an
 * empty meet profile, the screen waits for its list to fill, and the first card is read straight
 * from the adapter.
 */
package com.pelmevex.app153369.activity.Pai;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import server.LoginSteps;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PaiFriendMeetActivityTest {

    // 动态首页的遇见入口：列出填了交友资料的其他人，不含自己
    @Test
    public void meetCardsShowOthersOnly() throws Exception {
        ReplacementServer.stop(); // 推荐列表按服务端全部用户算：从空的替代服务开始
        ReplacementServer server = ReplacementServer.start();
        DbInitializer.init(RuntimeEnvironment.getApplication());
        // After clearing, exactly these two profiles exist, so an adapter count of 1 shows the
        // logged-in user is excluded.
        server.meetProfiles.clear();
        server.meetProfiles.put(server.addUser("meet_b", "secret1", "").id, new JSONObject());
        server.meetProfiles.put(LoginSteps.login(server, "meet_me", "").id, new JSONObject());

        PaiFriendMeetActivity activity = Robolectric.buildActivity(PaiFriendMeetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaiFriendMeetActivity.class)).setup().get();
        Pai_NewForumSquareActivityTest.waitFor(() -> !activity.meetList.isEmpty());

        assertEquals(1, activity.adapter.getCount());
        // A null convertView makes the adapter build a new card, so no layout pass of the list is
        // needed.
        View card = activity.adapter.getView(0, null, activity.listView);
        assertEquals("meet_b", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("0", ((TextView) card.findViewById(R.id.tv_heart_num)).getText().toString());
    }
}
