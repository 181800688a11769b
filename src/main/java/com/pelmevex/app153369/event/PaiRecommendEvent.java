/*
 * Holds a type code and, for type 1, the PaiRecommendEntity. Both are filled through setters after
 * construction.
 */
package com.pelmevex.app153369.event;

import com.pelmevex.app153369.entity.pai.PaiRecommendEntity;

/**
 * 动态首页推荐：type 1 第一页加载完（带 entity），type 2 下拉刷新开始
 */
public class PaiRecommendEvent {
    private int type;
    private PaiRecommendEntity entity;

    public void setType(int type) {
        this.type = type;
    }

    public void setEntity(PaiRecommendEntity entity) {
        this.entity = entity;
    }
}
