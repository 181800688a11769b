/*
 * Checks the explain screen: with a reset config the credentials row is hidden, and the permission
 * row opens the built-in web view on a bundled asset page.
 */
package com.pelmevex.app153369.activity.Setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.common.AppConfig;
import com.pelmevex.app153369.webviewlibrary.SystemWebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExplainActivityTest {

    @Test
    public void permissionRowOpensTheBundledPage() {
        // Clears the shared config singleton so no earlier test's values, such as a credentials
        // image, make the row visible.
        AppConfig.getInstance().reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExplainActivity.class);
        ExplainActivity activity = Robolectric.buildActivity(ExplainActivity.class, intent).setup().get();
        // 没有许可证图片时不显示该行
        assertEquals(View.GONE, activity.findViewById(R.id.explain_credentials).getVisibility());

        activity.findViewById(R.id.explain_permission).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemWebviewActivity.class.getName(), next.getComponent().getClassName());
        // The page comes from the app's assets through a file URL, so no network is involved.
        assertEquals("file:///android_asset/apppermissiondes.html", next.getStringExtra("url"));
    }
}
