/*
 * Serializable wrapper around one PaiReplyEntity with two int fields, line and type, that start at
 * 0. data is null until set, and the getters return the stored values without change.
 */
package com.pelmevex.app153369.entity.pai.newpai;

import java.io.Serializable;

public class PaiReplyResultEntity implements Serializable {

    public int    line;
    public PaiReplyEntity data;
    public int    type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public PaiReplyEntity getData() {
        return data;
    }

    public void setData(PaiReplyEntity data) {
        this.data = data;
    }
}
