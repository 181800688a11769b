/*
 * Carries the id of the deleted item, read through getItemId.
 */
package com.pelmevex.app153369.event.feed;

/**
 * 动态 itemId 已删除，列表里去掉它
 */
public class DeleteItemEvent {
    private int itemId;

    public int getItemId() {
        return itemId;
    }
}
