/*
 * Checks that the V-layout display screen sets its own adapter and layout manager on its
 * RecyclerView. It then gives the adapter a one-entry feed parsed with fastjson and expects
 * exactly one LeftPictureAdapter to be built for that entry.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertSame;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.activity.infoflowmodule.LeftPictureAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VLayoutDisplayActivityTest {

    @Test
    public void showsModulesGivenToItsAdapter() {
        VLayoutDisplayActivity activity = Robolectric.buildActivity(VLayoutDisplayActivity.class).setup().get();
        // assertSame checks identity, so the view must hold these exact objects, not equal ones.
        assertSame(activity.adapter, activity.recyclerView.getAdapter());
        assertSame(activity.layoutManager, activity.recyclerView.getLayoutManager());

        // The single feed item has type 109; the assertion below ties that type to
        // LeftPictureAdapter, so changing how types map to adapters breaks this test.
        activity.adapter.setDataEntity(JSON.parseObject("{\"feed\":[{\"type\":109,\"line\":1,\"data\":{\"id\":1,\"title\":\"模块\"}}]}",
                ModuleDataEntity.DataEntity.class));
        assertEquals(1, activity.adapter.findAdaptersByType(LeftPictureAdapter.class).size());
    }
}
