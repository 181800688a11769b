/*
 * Tests MapAddrSearchActivity through its startWithCallBack entry point. Places are seeded under a
 * city name into the searcher from PoiSearchManager.getPoiSearcher. Typing in the search bar
 * searches only the city given at launch, and picking a row hands a MapAddressResultData to the
 * callback, finishes the activity and clears the static dataListener. Without a city nothing is
 * searched and a toast is shown instead.
 */
package com.pelmevex.app153369.activity.Chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.PoisEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import poi.PoiSearchManager;

@RunWith(RobolectricTestRunner.class)
public class MapAddrSearchActivityTest {

    /**
     * startWithCallBack only fires an intent from a plain caller activity; the intent is taken
     * from the caller's shadow and used to build the search activity, while picked::add collects
     * whatever the callback receives.
     */
    static MapAddrSearchActivity open(String city, List<MapAddressResultData> picked) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MapAddrSearchActivity.startWithCallBack(caller, city, picked::add);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(MapAddrSearchActivity.class, intent).setup().get();
    }

    @Test
    public void searchInCityAndPickReturnsThePlace() {
        PoiSearchManager.getPoiSearcher().addPoi("杭州", new PoisEntity("西湖文化广场", "下城区中山北路", new PoisEntity.Point(120.16, 30.27)));
        PoiSearchManager.getPoiSearcher().addPoi("杭州", new PoisEntity("西溪湿地", "西湖区天目山路", new PoisEntity.Point(120.06, 30.27)));
        // Stored under a different city from the one the first test searches.
        PoiSearchManager.getPoiSearcher().addPoi("宁波", new PoisEntity("西门菜场", "海曙区", new PoisEntity.Point(121.5, 29.9)));
        List<MapAddressResultData> picked = new ArrayList<>();
        MapAddrSearchActivity activity = open("杭州", picked);

        activity.searchForumBar.getSearchEditText().setText("文化");
        // Laying the RecyclerView out at a fixed size makes it create its row views, so
        // getChildAt(0) returns the first result.
        activity.recyclerView.layout(0, 0, 1080, 1920);
        // Of the Hangzhou places only 西湖文化广场 contains 文化, so exactly one row is expected.
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("西湖文化广场", ((TextView) activity.recyclerView.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        activity.recyclerView.getChildAt(0).performClick();
        assertEquals(1, picked.size());
        assertEquals("西湖文化广场", picked.get(0).poi_name);
        // Coordinates come back as strings: Point(120.16, 30.27) gives lontitude "120.16" and
        // latitude "30.27", so the Point's first argument is the longitude.
        assertEquals("30.27", picked.get(0).latitude);
        assertEquals("120.16", picked.get(0).lontitude);
        assertTrue(activity.isFinishing());
        // After the pick the static listener has been set back to null.
        assertNull(MapAddrSearchActivity.dataListener);
    }

    @Test
    public void withoutCityNothingIsSearched() {
        PoiSearchManager.getPoiSearcher().addPoi("杭州", new PoisEntity("西湖", "西湖区", new PoisEntity.Point(120.1, 30.2)));
        // Opening with a null city.
        MapAddrSearchActivity activity = open(null, new ArrayList<>());

        activity.searchForumBar.getSearchEditText().setText("西湖");

        // With no city, typing shows this toast and the adapter stays empty, even though 西湖 is
        // seeded for Hangzhou.
        assertEquals("未获取到当前定位的城市", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.adapter.getItemCount());
    }
}
