/*
 * Pairs a list of RedPacketJsEntity with the callbackId to answer.
 */
package com.pelmevex.app153369.event.reward;

import com.pelmevex.app153369.entity.RedPacketJsEntity;

import java.util.List;

/**
 * 网页要的红包列表，回调 callbackId
 */
public class RedPacketEvent {
    private List<RedPacketJsEntity> list;
    private String callbackId;

    public RedPacketEvent(List<RedPacketJsEntity> list, String callbackId) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show through getList.
        this.list = list;
        this.callbackId = callbackId;
    }

    public List<RedPacketJsEntity> getList() {
        return list;
    }

    public String getCallbackId() {
        return callbackId;
    }
}
