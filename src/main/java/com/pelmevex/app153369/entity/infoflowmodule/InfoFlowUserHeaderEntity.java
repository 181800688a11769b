/*
 * Holds the profile header data as public fields with getters; signature is the one field with a
 * setter, so it can be replaced after parsing without touching the rest.
 */
package com.pelmevex.app153369.entity.infoflowmodule;

import com.qianfanyun.base.entity.my.TagsData;

import java.util.List;

/**
 * 我的页头部：头像、勋章、用户名、签名、等级标签，点头部打开 direct
 */
public class InfoFlowUserHeaderEntity {
    public String avatar;
    /**
     * getBadges hands back this list itself, not a copy, so changes made through it show up here.
     */
    public List<String> badges;
    public String username;
    public String signature;
    public List<TagsData> tags;
    public String direct;

    public String getAvatar() {
        return avatar;
    }

    public List<String> getBadges() {
        return badges;
    }

    public String getUsername() {
        return username;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public List<TagsData> getTags() {
        return tags;
    }

    public String getDirect() {
        return direct;
    }
}
