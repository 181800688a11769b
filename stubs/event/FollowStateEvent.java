// 替代: 厂商库的 event.FollowStateEvent（个人主页对某用户的关注状态：uid、1 已关注 0 未关注）
package event;

public class FollowStateEvent {
    private final int uid;
    private final int followState;

    public FollowStateEvent(int uid, int followState) {
        this.uid = uid;
        this.followState = followState;
    }

    public int getUid() {
        return uid;
    }

    public int getFollowState() {
        return followState;
    }
}
