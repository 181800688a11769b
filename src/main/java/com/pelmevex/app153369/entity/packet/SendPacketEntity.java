/*
 * Describes one red-packet send: an enum target kind with an int target id, plus an optional type,
 * a recipient name and avatar, a JS-origin flag and three more strings. Each constructor sets the
 * target pair and at most one extra group. Everything else is filled through the public fields or
 * their getters and setters, which share the same storage. Because it is Serializable, an instance
 * can be written and read back through Java object streams.
 */
package com.pelmevex.app153369.entity.packet;

import java.io.Serializable;

public class SendPacketEntity implements Serializable {

    /**
     * Fixed serialization id; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = 5927595773677801157L;

    public RedPacketTargetType targetType;
    public int                 targetId;
    /**
     * Starts as the empty string, so the two constructors without a type argument leave it
     * non-null; the three-argument constructor stores whatever it is given, null included.
     */
    public String              type = "";

    public String toHeadImageName;
    public String toUserName;
    /**
     * 是否来自js
     */
    public boolean isFromJs;
    public String  funcationName;
    public String eid;
    public String packetMsg;

    public SendPacketEntity(RedPacketTargetType targetType,int targetId){
        this.targetType = targetType;
        this.targetId = targetId;
    }

    public SendPacketEntity(RedPacketTargetType targetType,int targetId,String type){
        this.targetType = targetType;
        this.targetId = targetId;
        this.type = type;
    }

    public SendPacketEntity(RedPacketTargetType targetType,int targetId,String toUserName,String toHeadImageName){
        this.targetType = targetType;
        this.targetId = targetId;
        this.toUserName = toUserName;
        this.toHeadImageName = toHeadImageName;
    }

    public RedPacketTargetType getTargetType() {
        return targetType;
    }

    public void setTargetType(RedPacketTargetType targetType) {
        this.targetType = targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToHeadImageName() {
        return toHeadImageName;
    }

    public void setToHeadImageName(String toHeadImageName) {
        this.toHeadImageName = toHeadImageName;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public boolean isFromJs() {
        return isFromJs;
    }

    public void setFromJs(boolean fromJs) {
        isFromJs = fromJs;
    }

    public String getFuncationName() {
        return funcationName;
    }

    public void setFuncationName(String funcationName) {
        this.funcationName = funcationName;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getPacketMsg() {
        return packetMsg;
    }

    public void setPacketMsg(String packetMsg) {
        this.packetMsg = packetMsg;
    }

    /**
     * Indexes run 1 to 6 in declaration order, so each index equals ordinal() plus one; for
     * example RED_PACKET_TARGET_TYPE_CHAT has ordinal 2 and index 3. Reordering the constants
     * changes ordinal() but not index.
     */
    public enum RedPacketTargetType {
        RED_PACKET_TARGET_TYPE_POST(1),
        RED_PACKET_TARGET_TYPE_PAI(2),
        RED_PACKET_TARGET_TYPE_CHAT(3),
        RED_PACKET_TARGET_TYPE_GROUP(4),
        RED_PACKET_TARGET_TYPE_CLASSIFY(5),
        RED_PACKET_TARGET_TYPE_AGAINAGAIN(6);

        public int index;

        RedPacketTargetType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

    }
}
