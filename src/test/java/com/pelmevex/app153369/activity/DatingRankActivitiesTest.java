/*
 * Opens the dating charm, gift and popularity screens with a uid extra of "5" and checks their tab
 * titles. The titles are read from the tab strip, which is the first child of each tab layout. For
 * the popularity screen the test also checks the title, and that tapping the bottom bar with no
 * one logged in starts LoginActivity.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app153369.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatingRankActivitiesTest {

    // 标签栏上的标题
    private static String tabs(Activity activity, int tabLayoutId) {
        // The tab layout's first child holds one TextView per tab; the titles are joined with
        // commas, e.g. two tabs give 周榜,总榜.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(tabLayoutId)).getChildAt(0);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.append(i > 0 ? "," : "").append(((TextView) strip.getChildAt(i)).getText());
        }
        return titles.toString();
    }

    private static <T extends Activity> T open(Class<T> clazz) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), clazz);
        // uid is passed as the string "5" to every screen.
        intent.putExtra("uid", "5");
        return Robolectric.buildActivity(clazz, intent).setup().get();
    }

    @Test
    public void charmAndGiftListsShowTheirTabs() {
        // The two screens use different tab layout ids, stab_layout and tab_layout.
        assertEquals("周榜,总榜", tabs(open(DatingCharmListActivity.class), R.id.stab_layout));
        assertEquals("我收到的,我送出的", tabs(open(DatingGiftActivity.class), R.id.tab_layout));
    }

    @Test
    public void popularityBarSendsGuestToLogin() {
        DatingGiftPopularityActivity activity = open(DatingGiftPopularityActivity.class);
        assertEquals("人气榜", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("周榜,总榜", tabs(activity, R.id.tab_layout));
        activity.findViewById(R.id.bottom_bar).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
