// 替代: 厂商库的 packet.RedPacketTargetEvent（红包发到了某个目标（类型、id））
package packet;

public class RedPacketTargetEvent {
    private int targetType;
    private int targetId;

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }
}
