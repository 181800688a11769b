/*
 * Feeds the 15-day weather screen from the replacement server's weather map, keyed by city name.
 * With 20 days of data the screen shows 15 rows, the first for 12-1. With no data for a city the
 * loading view shows failure, and once data is added, a tap on the loading view retries and shows
 * 3 rows.
 */
package com.pelmevex.app153369.activity.weather;

import static server.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class Weather15DayActivityTest {
    /**
     * The weather map persists across tests in the class, so each test uses a different city.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    /**
     * Day i gets date "12-i", a minimum of i and a maximum of i+8; for example, i=3 gives 12-3
     * with a range of 3 to 11.
     */
    static List<Map<String, Object>> days(int count) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            Map<String, Object> day = new HashMap<>();
            day.put("date", "12-" + i);
            day.put("weather", "晴");
            day.put("min_temp", i);
            day.put("max_temp", i + 8);
            days.add(day);
        }
        return days;
    }

    @Test
    public void showsAtMostFifteenDays() throws Exception {
        server.weather.put("杭州", days(20));

        Intent intent = new Intent().putExtra("city_name", "杭州");
        Weather15DayActivity activity = Robolectric.buildActivity(Weather15DayActivity.class, intent).setup().get();
        // Rows are added after the request returns, so the test waits until any appear before
        // counting.
        waitFor(() -> activity.weather15DayView.getChildCount() > 0);

        // 20 days were served, and 15 rows shown confirms the cap.
        assertEquals(15, activity.weather15DayView.getChildCount());
        assertTrue(((TextView) activity.weather15DayView.getChildAt(0)).getText().toString().contains("12-1"));
    }

    @Test
    public void failureOffersRetry() throws Exception {
        // The server has no entry for this city yet, so the load fails.
        Intent intent = new Intent().putExtra("city_name", "温州");
        Weather15DayActivity activity = Robolectric.buildActivity(Weather15DayActivity.class, intent).setup().get();
        waitFor(() -> activity.mLoadingView.isShowFailed());
        assertTrue(activity.mLoadingView.isShowFailed());

        server.weather.put("温州", days(3));
        // The retry is triggered by tapping the failed loading view itself.
        activity.mLoadingView.performClick();
        waitFor(() -> activity.weather15DayView.getChildCount() > 0);

        assertEquals(3, activity.weather15DayView.getChildCount());
    }
}
