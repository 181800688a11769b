package com.pelmevex.app153369.entity.infoflowmodule.base;

import java.util.List;

/**
 * 接口返回的数据（字段由用到它的页面补上）
 */
public class ModuleDataEntity {
    public static class DataEntity {
        // 置顶、头部、列表三段模块；cursors 为下一页游标
        public List<ModuleItemEntity> top;
        public List<ModuleItemEntity> head;
        public List<ModuleItemEntity> feed;
        public String cursors;

        public List<ModuleItemEntity> getTop() {
            return top;
        }

        public void setTop(List<ModuleItemEntity> top) {
            this.top = top;
        }

        public List<ModuleItemEntity> getHead() {
            return head;
        }

        public void setHead(List<ModuleItemEntity> head) {
            this.head = head;
        }

        public List<ModuleItemEntity> getFeed() {
            return feed;
        }

        public void setFeed(List<ModuleItemEntity> feed) {
            this.feed = feed;
        }

        public String getCursors() {
            return cursors;
        }

        public void setCursors(String cursors) {
            this.cursors = cursors;
        }
    }
}
