/*
 * Checks that choosing older mode on its settings screen marks the row, stores `is_old_mode` as
 * true when finished, and restarts `MainTabActivity` with `restart` set.
 */
package com.pelmevex.app153369.activity.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SettingOlderModeActivityTest {

    @Test
    public void choosingOlderModeStoresItAndRestartsMain() {
        // `PreferenceStore` is read below after MMKV is initialised here, so the store presumably
        // sits on MMKV.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingOlderModeActivity.class);
        SettingOlderModeActivity activity = Robolectric.buildActivity(SettingOlderModeActivity.class, intent).setup().get();
        activity.findViewById(R.id.rl_older).performClick();
        // Selecting the row only shows its check arrow; nothing is saved until the finish button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ic_arrow_older).getVisibility());
        activity.findViewById(R.id.rl_finish).performClick();

        // Default false, so this passes only if the flag was really written.
        assertTrue(PreferenceStore.getInstance().getBoolean("is_old_mode", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("restart", false));
        assertTrue(activity.isFinishing());
    }
}
