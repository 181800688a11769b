package com.pelmevex.app153369.activity.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForumPlateActivityTest {

    @Test
    public void showsForumNameAndCloses() {
        // 草稿发布成功后打开版块页的方式
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumPlateActivity.class)
                .putExtra("fid", "7").putExtra("FNAME", "骑行版").putExtra("isGoToMain", false);
        ForumPlateActivity activity = Robolectric.buildActivity(ForumPlateActivity.class, intent).setup().get();

        assertEquals("骑行版", activity.tv_forum_name.getText().toString());
        activity.rl_finish.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oldPostScreenBindsItsViewsAndCloses() {
        PostActivity activity = Robolectric.buildActivity(PostActivity.class).setup().get();

        activity.onClick(activity.findViewById(com.pelmevex.app153369.R.id.rl_finish));
        assertTrue(activity.isFinishing());
        assertEquals(activity.findViewById(com.pelmevex.app153369.R.id.tool_bar), activity.toolbar);
    }
}
