/*
 * One shared holder of the last viewed item's type, id and board id. track overwrites all three
 * and logs them, and reset sets them back to zero.
 */
package com.pelmevex.app153369.util;

/**
 * 浏览行为记录：最近一次看的内容（类型、id、板块），离开页面时清掉
 */
public class ActionTracker {

    private static final ActionTracker instance = new ActionTracker();
    private int type;
    private int id;
    private int fid;

    public static ActionTracker getInstance() {
        return instance;
    }

    // type 1 = 帖子
    public void track(int type, int id, int fid) {
        this.type = type;
        this.id = id;
        this.fid = fid;
        LogUtil.d("ActionTracker", "type=" + type + " id=" + id + " fid=" + fid);
    }

    public void reset() {
        // Zero is also the value of each field before the first track call.
        type = 0;
        id = 0;
        fid = 0;
    }
}
