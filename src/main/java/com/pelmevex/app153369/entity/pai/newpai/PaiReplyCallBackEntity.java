/*
 * Pairs an int id with the PaiReplyResultEntity for a reply; reply stays null until set.
 */
package com.pelmevex.app153369.entity.pai.newpai;

public class PaiReplyCallBackEntity {

    public int                id;
    public PaiReplyResultEntity reply;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public PaiReplyResultEntity getReply() {
        return reply;
    }

    public void setReply(PaiReplyResultEntity reply) {
        this.reply = reply;
    }
}
