/*
 * Flat bean for one nearby-person row, with public fields and getters only. near_last_time and
 * near_distance are strings, so no time or distance arithmetic happens here. badges and tags have
 * no default, so they can be null.
 */
package com.pelmevex.app153369.entity.chat;

import com.qianfanyun.base.entity.my.TagsData;

import java.util.List;

/**
 * 附近的人的一行：头像、勋章、用户名、标签、签名、最近出现时间和距离
 */
public class InfoFlowNearByPeople {
    public int user_id;
    public String username;
    public String avatar;
    public List<String> badges;
    public List<TagsData> tags;
    public String signature;
    public String near_last_time;
    public String near_distance;

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<String> getBadges() {
        return badges;
    }

    public List<TagsData> getTags() {
        return tags;
    }

    public String getSignature() {
        return signature;
    }

    public String getNear_last_time() {
        return near_last_time;
    }

    public String getNear_distance() {
        return near_distance;
    }
}
