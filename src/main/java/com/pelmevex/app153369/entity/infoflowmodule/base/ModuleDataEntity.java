/*
 * Wraps the page payload of the module feed in the nested DataEntity, which splits a page into
 * top, head and feed lists of ModuleItemEntity plus a paging cursor and an ExtEntity of column
 * extras. The outer class has no members of its own. hasModuleData is the one computed member; the
 * rest are field accessors.
 */
package com.pelmevex.app153369.entity.infoflowmodule.base;

import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowForumExtEntity;

import java.util.List;

/**
 * 接口返回的数据（字段由用到它的页面补上）
 */
public class ModuleDataEntity {
    /**
     * Lists stay null until set, and their getters return the stored lists, not copies.
     */
    public static class DataEntity {
        // 置顶、头部、列表三段模块；cursors 为下一页游标
        public List<ModuleItemEntity> top;
        public List<ModuleItemEntity> head;
        public List<ModuleItemEntity> feed;
        /**
         * Kept as an opaque string; nothing here parses it.
         */
        public String cursors;
        // 栏目的附加信息
        public ExtEntity ext;

        public ExtEntity getExt() {
            return ext;
        }

        // 这一页有没有头部或列表模块
        public boolean hasModuleData() {
            // Checks only head and feed: with top holding two entries and head and feed both null,
            // it returns false. A null list and an empty one count the same.
            return (head != null && !head.isEmpty()) || (feed != null && !feed.isEmpty());
        }

        public void setExt(ExtEntity ext) {
            this.ext = ext;
        }

        /**
         * One flat bag shared by several page kinds; a field a page does not use keeps its default
         * of 0 or null.
         */
        public static class ExtEntity {
            // 内容栏目：target_id 内容来源（1 小说 2 视频 3 小说/听书频道，其它为网页游戏），content_type 样式，link/title 网页
            public int target_id;
            // 版块页：tabs 及默认选中的 tab（tabid），版块详情 forum，分享 share
            public int tab_id;
            /**
             * Separate from tab_id above; each has its own getter, and setting one never changes
             * the other.
             */
            public int tabid;
            public List<Tabs> tabs;
            public InfoFlowForumExtEntity forum;
            public ForumPlateShareEntity share;

            public int getTab_id() {
                return tab_id;
            }

            public int getTabid() {
                return tabid;
            }

            public List<Tabs> getTabs() {
                return tabs;
            }

            public InfoFlowForumExtEntity getForum() {
                return forum;
            }

            public ForumPlateShareEntity getShare() {
                return share;
            }

            /**
             * One tab: its id and display name, read through getters only.
             */
            public static class Tabs {
                public int tab_id;
                public String tab_name;

                public int getTab_id() {
                    return tab_id;
                }

                public String getTab_name() {
                    return tab_name;
                }
            }
            public int content_type;
            public String link;
            // 标签页的标签名
            public String tag_name;

            public String getTag_name() {
                return tag_name;
            }
            public String title;
            // 栏目的悬浮入口配置
            public com.qianfanyun.skinlibrary.bean.config.FloatEntrance float_btn;

            /**
             * Returns the stored object as is; the field's type is written with its full package
             * name rather than imported.
             */
            public com.qianfanyun.skinlibrary.bean.config.FloatEntrance getFloat_btn() {
                return float_btn;
            }

            public int getTarget_id() {
                return target_id;
            }

            public void setTarget_id(int target_id) {
                this.target_id = target_id;
            }

            public int getContent_type() {
                return content_type;
            }

            public void setContent_type(int content_type) {
                this.content_type = content_type;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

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
