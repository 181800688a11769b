/*
 * Holds the list position and favoriteState of the changed item, read through getters only.
 */
package com.pelmevex.app153369.event;

/**
 * 列表里第 position 条动态的点赞状态变了（favoriteState 1 已赞）
 */
public class PaiItemChangedEvent {
    private int position;
    private int favoriteState;

    public int getPosition() {
        return position;
    }

    public int getFavoriteState() {
        return favoriteState;
    }
}
