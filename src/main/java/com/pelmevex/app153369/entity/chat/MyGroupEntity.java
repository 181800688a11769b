/*
 * Three nested levels: MyGroupEntity.data holds a MyGroupList, whose list holds MyGroupData
 * entries with gid, name and cover. Each level has public fields plus getters and setters. None of
 * these references has a default, so data, list and each entry may be null, and callers must check
 * every step.
 */
package com.pelmevex.app153369.entity.chat;

import java.util.List;

/**
 * 我的群聊
 */
public class MyGroupEntity {
    public MyGroupList data;

    public MyGroupList getData() {
        return data;
    }

    public void setData(MyGroupList data) {
        this.data = data;
    }

    public static class MyGroupList {
        public List<MyGroupData> list;

        public List<MyGroupData> getList() {
            return list;
        }

        public void setList(List<MyGroupData> list) {
            this.list = list;
        }

        public static class MyGroupData {
            public int gid;
            public String name;
            public String cover;

            public int getGid() {
                return gid;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
