// 替代: 厂商库的 event.PageSelectedEvent（列表页切到第几页时发出）
package event;

public class PageSelectedEvent {
    private final int position;

    public PageSelectedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
