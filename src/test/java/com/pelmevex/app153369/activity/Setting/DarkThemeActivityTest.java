/*
 * Robolectric tests for the dark-theme picker and for how the main tab screen rebuilds after a
 * mode change. Picking night mode and confirming the restart dialog finishes the picker. It also
 * starts `MainTabActivity` with `restart` set and `new_mode` set to `MODE_NIGHT_YES`. That intent
 * is then fed into a real `MainTabActivity` to check that the home columns load and the default
 * night mode is applied. Confirming with no choice only finishes, and a recreated main screen
 * shows the first tab and hides the one that was selected.
 */
package com.pelmevex.app153369.activity.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.fragment.HomeFragment;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ReplacementServer;
import server.Wait;

@RunWith(RobolectricTestRunner.class)
public class DarkThemeActivityTest {

    @Test
    public void choosingNightAsksToRestartThenOpensMainWithTheNewMode() throws Exception {
        DarkThemeActivity activity = Robolectric.buildActivity(DarkThemeActivity.class).setup().get();
        activity.findViewById(R.id.tv_night).performClick();
        activity.findViewById(R.id.btn_sure).performClick();
        // The restart dialog is posted, not shown inside the click, so the main looper must be
        // drained before looking it up.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Custom2btnDialog);
        assertEquals("新的设置需要重启app才能生效", ((Custom2btnDialog) dialog).getContentView().getText().toString());
        ((Custom2btnDialog) dialog).getConfirmButton().performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("restart", false));
        // -1 is the default only for a missing extra, so this fails if `new_mode` was never put.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, next.getIntExtra("new_mode", -1));
        // The picker must finish itself so it does not stay under the rebuilt main screen.
        assertTrue(activity.isFinishing());

        // 首页带 restart/new_mode 重建一次：首页栏目的回应不会落到已拆掉的 HomeFragment 上
        ReplacementServer server = ReplacementServer.start();
        // Gives the server one home column, so the home pager has exactly one page, titled from
        // `tab_name`.
        server.homeColumns.add(JSON.parseObject("{\"tab_id\":1,\"tab_name\":\"推荐\",\"tab_type\":\"channel\",\"channel_id\":1}"));
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        // The columns arrive asynchronously; the adapter stays null until they do.
        Wait.waitFor(() -> home.viewPager.getAdapter() != null);
        assertEquals("推荐", home.viewPager.getAdapter().getPageTitle(0));
        // Launching main with `new_mode` must apply it app-wide, not just carry it in the intent.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void sureWithoutAChoiceJustCloses() {
        DarkThemeActivity activity = Robolectric.buildActivity(DarkThemeActivity.class).setup().get();
        activity.findViewById(R.id.btn_sure).performClick();
        assertTrue(activity.isFinishing());
        // No choice means no restart intent at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void mainRebuiltOnAnotherTabShowsOnlyTheFirstTab() throws Exception {
        ReplacementServer.start();
        // No intent extras here, so this is a plain launch rather than the restart path.
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        // Selects the tab at child index 2 before recreating, so its fragment exists and is shown
        // at recreate time.
        controller.get().llTab.getChildAt(2).performClick();

        // 换了深色模式等页面重建后回到首页 tab，停在“动态”时留下的页面要藏起来
        MainTabActivity main = controller.recreate().get();
        // Fragment show and hide changes after recreate are posted, so the looper is drained
        // before checking visibility.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab2").isHidden());
    }
}
