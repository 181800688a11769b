/*
 * Holds one red-packet entry as public fields with matching getters and setters: an id, a name, a
 * scheme, a user envelope id, a source and an open flag.
 */
package com.pelmevex.app153369.entity;

public class RedPacketJsEntity {
    public int packetId;
    public String packetName;
    /**
     * Starts as an empty string, so getScheme returns non-null unless setScheme is passed null.
     */
    public String scheme="";
    public int user_envelope_id=0;
    public String source;
    /**
     * Defaults to false, and the int envelope id defaults to 0, for objects that never receive a
     * value.
     */
    public boolean isOpen=false;

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * The field and the getter share the name isOpen, so the setter follows the boolean property
     * form setOpen.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getUser_envelope_id() {
        return user_envelope_id;
    }

    public void setUser_envelope_id(int user_envelope_id) {
        this.user_envelope_id = user_envelope_id;
    }

    public int getPacketId() {
        return packetId;
    }

    public void setPacketId(int packetId) {
        this.packetId = packetId;
    }


    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }
}
