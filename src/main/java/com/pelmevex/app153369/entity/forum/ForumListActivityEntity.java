/*
 * Three nested levels: data holds a DataEntity, whose list holds ThreadEntity items with a tid and
 * a subject. tid is kept as a String, so it needs conversion wherever an int thread id is
 * expected, such as ForumViewStateEntity.tid. data and list have no default and may be null.
 */
package com.pelmevex.app153369.entity.forum;

import java.util.List;

/**
 * 版块帖子列表
 */
public class ForumListActivityEntity {
    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        public List<ThreadEntity> list;

        public List<ThreadEntity> getList() {
            return list;
        }

        public void setList(List<ThreadEntity> list) {
            this.list = list;
        }

        public static class ThreadEntity {
            public String tid;
            public String subject;

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }
        }
    }
}
