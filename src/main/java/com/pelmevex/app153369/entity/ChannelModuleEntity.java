/*
 * Describes one channel page through three lists of module items (top, head and feed), a cursor
 * kept both as an int and as a string, and an ExtBean of channel-wide settings such as tabs, share
 * data, a floating button and tab layout. hasModuleData is the only method with logic; it reports
 * whether any of the three lists holds at least one item. The outer class is not marked
 * Serializable while ExtBean is, so only the extension settings can go through Java serialization
 * on their own.
 */
package com.pelmevex.app153369.entity;

import com.qianfanyun.base.entity.FloatBtnEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.home.HomeColumnsEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import java.io.Serializable;
import java.util.List;

public class ChannelModuleEntity  {
    /**
     * cursor and cursors are independent fields; setting one does not update the other.
     */
    private int cursor;
    private String cursors;
    private ExtBean ext;  // 扩展字段
    private List<ModuleItemEntity> feed;//其他模块
    private List<ModuleItemEntity> head;// 头部子模块
    private List<ModuleItemEntity> top;// 顶部布局

    public int getCursor() {
        return cursor;
    }

    public String getCursors() {
        return cursors;
    }

    public ExtBean getExt() {
        return ext;
    }

    public List<ModuleItemEntity> getFeed() {
        return feed;
    }

    public List<ModuleItemEntity> getHead() {
        return head;
    }

    /**
     * 是否有模块数据
     */
    public boolean hasModuleData(){
        // Each list is null-checked before size(), so a missing list counts as empty instead of
        // throwing; e.g. top null, head empty and feed with one item gives true, while all three
        // null or empty gives false.
        if ((top!=null&&top.size()>0)||(head!=null&&head.size()>0)||(feed!=null&&feed.size()>0)){
            return true;
        }
        return false;
    }

    public List<ModuleItemEntity> getTop() {
        return top;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void setCursors(String cursors) {
        this.cursors = cursors;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setFeed(List<ModuleItemEntity> feed) {
        this.feed = feed;
    }

    public void setHead(List<ModuleItemEntity> head) {
        this.head = head;
    }

    public void setTop(List<ModuleItemEntity> top) {
        this.top = top;
    }


    /**
     * Implements Serializable, so every non-transient object stored in these fields must be
     * serializable too, or Java serialization of an ExtBean fails.
     */
    public static class ExtBean implements Serializable {
        private HomeColumnsEntity channel_tabs;//当前频道配置

        /**
         * Starts at 1, the system style, when no value is set; the other ints below start at 0,
         * which for tab_align means left-aligned and for tab_position means the tabs are not
         * shown.
         */
        private int content_type =1; //当前频道模块显示主题配置 ('1:系统风格', '2:自定义风格1', '3:自定义风格2')

        private FloatBtnEntity float_btn;// 当前频道 悬浮按钮
        /**
         * share and share_model have the same type but are separate fields; nothing here falls
         * back from one to the other when one is null.
         */
        private ForumPlateShareEntity share;//OpenParams 新分享
        private ForumPlateShareEntity share_model;// 分享结构体
        private String share_title;//分享标题
        private String share_url;// 分享直链地址

        private int tab_align;//频道 tab 对齐方式 0 左对齐 1 居中 2 右对齐
        private int tab_align_style;//频道 tab 选中样式 0 无 1 加粗

        private int tab_position;//-1 悬浮 0 不显示 1 靠 上

        private List<ColumnEditEntity> tabs; //频道tabs
        private String title;//频道名称

        public HomeColumnsEntity getChannel_tabs() {
            return channel_tabs;
        }

        public int getContent_type() {
            return content_type;
        }

        public FloatBtnEntity getFloat_btn() {
            return float_btn;
        }

        public ForumPlateShareEntity getShare() {
            return share;
        }

        public ForumPlateShareEntity getShare_model() {
            return share_model;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public int getTab_align() {
            return tab_align;
        }

        public int getTab_align_style() {
            return tab_align_style;
        }

        public int getTab_position() {
            return tab_position;
        }

        public List<ColumnEditEntity> getTabs() {
            return tabs;
        }

        public String getTitle() {
            return title;
        }

        public void setChannel_tabs(HomeColumnsEntity channel_tabs) {
            this.channel_tabs = channel_tabs;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public void setFloat_btn(FloatBtnEntity float_btn) {
            this.float_btn = float_btn;
        }

        public void setShare(ForumPlateShareEntity share) {
            this.share = share;
        }

        public void setShare_model(ForumPlateShareEntity share_model) {
            this.share_model = share_model;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setTab_align(int tab_align) {
            this.tab_align = tab_align;
        }

        public void setTab_align_style(int tab_align_style) {
            this.tab_align_style = tab_align_style;
        }

        public void setTab_position(int tab_position) {
            this.tab_position = tab_position;
        }

        public void setTabs(List<ColumnEditEntity> tabs) {
            this.tabs = tabs;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
