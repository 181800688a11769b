/*
 * Tag list for a user, one GroupsBean per tag with its text and background color.
 */
package com.pelmevex.app153369.entity.my;

import java.util.List;

/**
 * 用户标签：认证/用户组标签列表
 */
public class UserTagEntity {
    public List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    public static class GroupsBean {
        public String text;
        /**
         * Kept as a string; nothing here parses or checks the color format.
         */
        public String bgcolor;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }
    }
}
