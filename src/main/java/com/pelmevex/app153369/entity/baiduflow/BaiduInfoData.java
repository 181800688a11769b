/*
 * Wraps a type string and a list of BaiduInfoItem.
 */
package com.pelmevex.app153369.entity.baiduflow;

import java.util.List;

public class BaiduInfoData {
    public String type;

    public List<BaiduInfoItem> items;

    /**
     * Copies this type onto every item on each call, overwriting any type an item held; a null
     * list comes back unchanged, and reading the items field directly skips the copy.
     */
    public List<BaiduInfoItem> getItems() {
        if (items != null) {
            for (BaiduInfoItem item : items) {
                item.type = type;//传递数据
            }
        }
        return items;
    }

    public void setItems(List<BaiduInfoItem> items) {
        this.items = items;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
