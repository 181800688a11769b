// 替代: 厂商基础库的事件 events.TypeSelectEvent（版块主题分类选中了 typeId）
package events;

public class TypeSelectEvent {
    private final int typeId;

    public TypeSelectEvent(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }
}
