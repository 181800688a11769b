// 替代: 厂商事件 events.PaiActiveChangeEvent（活跃列表里某人的状态变了：key 为用户 id，value 为新状态）
package events;

public class PaiActiveChangeEvent {
    private final boolean changed;
    private final int key;
    private final int value;

    public PaiActiveChangeEvent(boolean changed, int key, int value) {
        this.changed = changed;
        this.key = key;
        this.value = value;
    }

    public boolean isChanged() {
        return changed;
    }

    public int getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }
}
