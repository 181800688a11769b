// 替代: 厂商库的 event.MeetChangedEvent（邂逅记录变了：type 为要刷新的那一页的类型）
package event;

public class MeetChangedEvent {
    private final int type;

    public MeetChangedEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
