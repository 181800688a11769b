package com.pelmevex.app153369.activity;

import server.Wait;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.pelmevex.app153369.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    private String copyright() throws Exception {
        // A new page is built on each call, so each test reads text loaded under its own server
        // settings.
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class, new Intent()).setup().get();
        TextView copyRight = activity.findViewById(R.id.tv_app_copy_right);
        // The text is filled only after the settings load, so this polls until it is non-empty
        // instead of reading it right after setup.
        Wait.waitFor(() -> copyRight.getText().length() > 0);
        return copyRight.getText().toString();
    }

    @Test
    public void showsTheSiteCopyright() throws Exception {
        server.settings.put("bottom_text", "Copyright © 2026 本站");
        try {
            assertEquals("Copyright © 2026 本站", copyright());
        } finally {
            server.settings.remove("bottom_text");
        }
    }

    @Test
    public void noSiteTextShowsDefaultCopyright() throws Exception {
        // With no bottom_text setting on the server, the page falls back to this text.
        assertEquals("版权所有", copyright());
    }
}
