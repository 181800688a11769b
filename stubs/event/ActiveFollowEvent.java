// 替代: 厂商库的 event.ActiveFollowEvent（从点赞/活跃用户列表进入个人主页后关注状态变了，回到列表第 position 行更新）
package event;

public class ActiveFollowEvent {
    private int position;
    private int followState;
    private boolean fromZan;
    private int beFollowed;
    private int userListHowLong;
    private int userListWho;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public boolean isFromZan() {
        return fromZan;
    }

    public void setFromZan(boolean fromZan) {
        this.fromZan = fromZan;
    }

    public int getBeFollowed() {
        return beFollowed;
    }

    public void setBeFollowed(int beFollowed) {
        this.beFollowed = beFollowed;
    }

    public int getUserListHowLong() {
        return userListHowLong;
    }

    public void setUserListHowLong(int userListHowLong) {
        this.userListHowLong = userListHowLong;
    }

    public int getUserListWho() {
        return userListWho;
    }

    public void setUserListWho(int userListWho) {
        this.userListWho = userListWho;
    }
}
