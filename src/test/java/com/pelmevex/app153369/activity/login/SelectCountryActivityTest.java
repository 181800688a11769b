/*
 * Tests the country picker opened from SMS login, which is fed by the replacement server's country
 * list. setUp registers three countries under two letters. The picker's adapter puts a search row
 * first, then a letter header before each group, and the tests read rows by building views from
 * the adapter directly. One test opens the SMS login page first, picks a country, and checks that
 * the picker finishes and the login page shows the chosen name. The other checks fast-scroll: each
 * section letter maps to its header row, or to the nearest earlier header when no country starts
 * with it.
 */
package com.pelmevex.app153369.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.common.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import database.DbInitializer;
import server.ReplacementServer;

/**
 * G7：短信登录页选国家/地区：区号按首字母分组列出，选中后登录页显示所选国家
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCountryActivityTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        server = ReplacementServer.start();
        // Added out of letter order: the list groups M before Z, while the two Z entries keep the
        // order they were added in, so row 4 is 中国香港 and row 5 is 中国大陆.
        country("Z", "中国香港", "+852");
        country("M", "美国", "+1");
        country("Z", "中国大陆", "+86");
    }

    @After
    public void tearDown() {
        AppConfig.getInstance().reset();
        ReplacementServer.stop();
    }

    /**
     * Each entry is a map with the keys letter, country and mobile_prefix, appended to the
     * server's countries list.
     */
    private void country(String letter, String name, String prefix) {
        Map<String, Object> country = new HashMap<>();
        country.put("letter", letter);
        country.put("country", name);
        country.put("mobile_prefix", prefix);
        server.countries.add(country);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Makes up to 400 passes of 25 ms each, about 10 seconds, idling the main looper every
        // time, and fails by assertion if the condition never holds.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private SelectCountryActivity open() throws InterruptedException {
        SelectCountryActivity activity = Robolectric.buildActivity(SelectCountryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectCountryActivity.class)).setup().get();
        // A count of 1 means only the search row is present, so more than 1 means the server's
        // countries have arrived.
        waitFor(() -> activity.adapter.getCount() > 1);
        return activity;
    }

    private String text(SelectCountryActivity activity, int position, int id) {
        // Passes no view to reuse, so each call asks the adapter for a freshly bound row view.
        return ((TextView) activity.adapter.getView(position, null, activity.listView).findViewById(id)).getText().toString();
    }

    @Test
    public void pickedCountryShowsOnTheSmsLoginPage() throws Exception {
        // The login page exists before the picker opens, so it is there to show the country chosen
        // in the picker.
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginSmsActivity.class)).setup().get();
        SelectCountryActivity activity = open();
        // 搜索框、M、美国、Z、中国香港、中国大陆
        assertEquals(6, activity.adapter.getCount());
        assertEquals("M", text(activity, 1, R.id.tv_letter));
        assertEquals("中国香港", text(activity, 4, R.id.tv_country_name));
        assertEquals("+852", text(activity, 4, R.id.tv_country_code));

        activity.adapter.getView(4, null, activity.listView).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("中国香港", ((TextView) login.findViewById(R.id.tv_country)).getText().toString());
    }

    @Test
    public void fastScrollToALetterWithoutCountriesStopsAtTheLetterBefore() throws Exception {
        SelectCountryActivity activity = open();
        String[] sections = (String[]) activity.adapter.getSections();
        // Section positions point at header rows: M at 1, and Z at 3 after the single M country at
        // row 2. The lookups expect Y and A to be in the sections array even though no country
        // starts with them.
        assertEquals(1, activity.adapter.getPositionForSection(java.util.Arrays.asList(sections).indexOf("M")));
        // 没有 Y 开头的：停在前面最近的 M
        assertEquals(1, activity.adapter.getPositionForSection(java.util.Arrays.asList(sections).indexOf("Y")));
        assertEquals(3, activity.adapter.getPositionForSection(java.util.Arrays.asList(sections).indexOf("Z")));
        // A 之前没有字母：回到搜索框
        assertEquals(0, activity.adapter.getPositionForSection(java.util.Arrays.asList(sections).indexOf("A")));
    }
}
