/*
 * Pairs an Entrance config object with an isCancel flag, where true means the app has gone to the
 * background.
 */
package com.pelmevex.app153369.entity;

import com.qianfanyun.skinlibrary.bean.config.Entrance;

public class EntranceEntity {
    private Entrance entrance;
    private boolean isCancel;//是否切换后台   true 切换后台 false  不是后台

    public Entrance getEntrance() {
        return entrance;
    }

    public void setEntrance(Entrance entrance) {
        this.entrance = entrance;
    }

    public boolean isCancel() {
        return isCancel;
    }

    /**
     * The setter is named setCancel but writes the isCancel field.
     */
    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }
}
