package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Setting.SettingRewardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void rewardRowOpensRewardSetting() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        activity.findViewById(R.id.rl_setting_reward).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingRewardActivity.class.getName(), next.getComponent().getClassName());
    }
}
