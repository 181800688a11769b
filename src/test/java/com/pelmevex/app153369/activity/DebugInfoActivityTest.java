/*
 * Checks the debug information screens. The base-info row on DebugInfoActivity starts
 * DebugDetailInfoActivity with type 1, and that screen lists six rows of base information,
 * including the external version. A detail screen opened directly with type 4 is titled for
 * location, and without location permission its first row explains that the permission is missing.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugInfoActivityTest {

    @Test
    public void baseInfoRowOpensVersionDetails() {
        DebugInfoActivity debug = Robolectric.buildActivity(DebugInfoActivity.class, new Intent()).setup().get();
        debug.findViewById(R.id.rl_base_debuginfo).performClick();

        Intent next = shadowOf(debug).getNextStartedActivity();
        assertEquals(DebugDetailInfoActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so a missing type extra would fail this check.
        assertEquals(1, next.getIntExtra("type", 0));

        DebugDetailInfoActivity detail = Robolectric.buildActivity(DebugDetailInfoActivity.class, next).setup().get();
        assertEquals("基础信息", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // Measure and layout must run before getChildAt can return rows.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Six rows in all, and row 1 holds the external version.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("外部版本号: 1.0.0", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void locationWithoutPermissionSaysSo() {
        DebugDetailInfoActivity detail = Robolectric.buildActivity(DebugDetailInfoActivity.class,
                new Intent().putExtra("type", 4)).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        assertEquals("百度定位", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("没有定位权限，请先打开定位权限~~ ", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
