// 替代: 厂商库的 event.RedPacketSentEvent（红包付款成功后发出：发到哪类目标、目标 id）
package event;

import com.pelmevex.app153369.entity.packet.SendPacketEntity;

public class RedPacketSentEvent {
    private final SendPacketEntity.RedPacketTargetType targetType;
    private final int targetId;

    public RedPacketSentEvent(SendPacketEntity.RedPacketTargetType targetType, int targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }

    public SendPacketEntity.RedPacketTargetType getTargetType() {
        return targetType;
    }

    public int getTargetId() {
        return targetId;
    }
}
