// 替代: 厂商库的 event.ActivePageEvent（从 24 小时/总活跃榜进入个人主页后关注状态变了，回到榜单第 position 行更新）
package event;

public class ActivePageEvent {
    private int position;
    private boolean from24Active;
    private boolean fromTotalActive;
    private int followState;
    private int beFollowed;
    private int userListHowLong;
    private int userListWho;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isFrom24Active() {
        return from24Active;
    }

    public void setFrom24Active(boolean from24Active) {
        this.from24Active = from24Active;
    }

    public boolean isFromTotalActive() {
        return fromTotalActive;
    }

    public void setFromTotalActive(boolean fromTotalActive) {
        this.fromTotalActive = fromTotalActive;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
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
