/*
 * Checks that BaiduInfoItem.getItemType picks a news row type from the image count, returns VIDEO
 * for the video kind, and falls back to NOIMAGE for a kind it does not know.
 */
package com.pelmevex.app153369.entity.baiduflow;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class BaiduInfoItemTest {
    @Test
    public void itemTypeFollowsKindAndImageCount() {
        BaiduInfoItem item = new BaiduInfoItem();
        item.item_type = BaiduInfoItem.TYPE_NEWS;
        assertEquals(BaiduInfoItem.NOIMAGE, item.getItemType());
        item.images = Collections.singletonList("a");
        assertEquals(BaiduInfoItem.ONEIMAGE, item.getItemType());
        // Two images already give THREEIMAGE; there is no separate two-image row type.
        item.images = Arrays.asList("a", "b");
        assertEquals(BaiduInfoItem.THREEIMAGE, item.getItemType());
        item.item_type = BaiduInfoItem.TYPE_VIDEO;
        assertEquals(BaiduInfoItem.VIDEO, item.getItemType());
        // Kind 7 is neither news nor video, and it gets NOIMAGE.
        item.item_type = 7;
        assertEquals(BaiduInfoItem.NOIMAGE, item.getItemType());
    }
}
