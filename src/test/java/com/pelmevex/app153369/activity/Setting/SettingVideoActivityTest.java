/*
 * Checks that tapping the autoplay toggle stores `wifi_video` as true and posts an
 * `AutoPlayVideoEvent` with autoplay on to the app bus, where this test object listens.
 */
package com.pelmevex.app153369.activity.Setting;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.qianfanyun.base.entity.event.pai.AutoPlayVideoEvent;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SettingVideoActivityTest {
    private AutoPlayVideoEvent received;

    /**
     * Public so the app bus can deliver to it once the test registers itself; it keeps the last
     * event.
     */
    public void onEvent(AutoPlayVideoEvent event) {
        received = event;
    }

    @Test
    public void togglingTurnsAutoplayOnAndTellsOpenScreens() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Registered before the activity is built so the event from the click is caught.
        MyApplication.getBus().register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingVideoActivity.class);
        SettingVideoActivity activity = Robolectric.buildActivity(SettingVideoActivity.class, intent).setup().get();
        activity.findViewById(R.id.setting_video_togglebutton).performClick();
        MyApplication.getBus().unregister(this);

        assertTrue(PreferenceStore.getInstance().getBoolean("wifi_video", false));
        // If no event arrived before unregister, `received` is still null and this line throws
        // instead of failing cleanly.
        assertTrue(received.isAutoPlay());
    }
}
