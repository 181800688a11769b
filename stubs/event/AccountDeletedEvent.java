// 替代: 厂商库的 event.AccountDeletedEvent（从已保存账号里删掉了某个用户）
package event;

public class AccountDeletedEvent {
    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
