// 替代: 厂商库的 event.FollowEvent（关注状态变了：对方 uid、1 已关注 0 未关注；refresh 为 true 时收到的页面要跟着刷新）
package event;

public class FollowEvent {
    private final String uid;
    private final int followState;
    private final boolean refresh;

    public FollowEvent(String uid, int followState, boolean refresh) {
        this.uid = uid;
        this.followState = followState;
        this.refresh = refresh;
    }

    public String getUid() {
        return uid;
    }

    public int getFollowState() {
        return followState;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
