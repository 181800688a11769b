/*
 * Flat holder for the metadata that comes with one thread page: forum, thread and user ids, reply
 * and page counts, int flags for state and permissions, share texts and links, and the nested
 * WxParams and TaskReplyInfo objects. It has no logic, and every field is public, so code may read
 * or write a field directly or through its accessor with the same effect. Fields before the
 * commented block have getter and setter pairs. Fields in that block have getters only, or no
 * accessor at all, so they can be set only through the public field. Any int left unset stays 0,
 * and any String or object left unset stays null.
 */
package com.pelmevex.app153369.entity.forum;

import com.pelmevex.app153369.entity.WxParams;

public class Params {

    /**
     * All int flags here default to 0 when never assigned, so "not set" and an explicit 0 look the
     * same to readers.
     */
    public int isping;
    public int fid;
    public int touid;
    public int replies;
    public int package_id;
    public int tid;
    public int totalpages;
    public String allow_edit_url;
    public int package_status;
    public int pingnum;
    public String direct;
    public int is_can_del;
    public int is_delete;
    public int isfavor;
    public String threadTitle;
    public String sharecontent;
    public String sharelink;
    public String shareimg;
    /**
     * The field name starts with a capital W, unlike every other field, and the setter below
     * relies on that difference in case.
     */
    public WxParams WxMiniProgram;

    // 帖子页还读的字段（fastjson 按字段名填）
    public int is_anonymous;
    public int totalReplies;
    public String author;
    public String share_poster_url;
    public int is_hot_pings;
    public int is_hide_poster;
    public int is_hide_poster_content;
    /**
     * Kept as a String, while the other counts such as replies and pingnum are ints, so callers
     * must convert it before doing arithmetic.
     */
    public String share_help_num;
    /**
     * Has no getter or setter; code that needs it reads the public field.
     */
    public int package_open;
    public int show_float_frame;
    public String float_frame_icon;
    public String float_frame_direct;
    /**
     * Nested object that stays null unless it is assigned, so check it before reading its members.
     */
    public TaskReplyInfo task_reply_info;
    public int allow_like;
    public int allow_reply;

    public int getIsping() {
        return isping;
    }

    public void setIsping(int isping) {
        this.isping = isping;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getTouid() {
        return touid;
    }

    public void setTouid(int touid) {
        this.touid = touid;
    }

    public int getReplies() {
        return replies;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getTotalpages() {
        return totalpages;
    }

    public void setTotalpages(int totalpages) {
        this.totalpages = totalpages;
    }

    public String getAllow_edit_url() {
        return allow_edit_url;
    }

    public void setAllow_edit_url(String allow_edit_url) {
        this.allow_edit_url = allow_edit_url;
    }

    public int getPackage_status() {
        return package_status;
    }

    public void setPackage_status(int package_status) {
        this.package_status = package_status;
    }

    public int getPingnum() {
        return pingnum;
    }

    public void setPingnum(int pingnum) {
        this.pingnum = pingnum;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getIs_can_del() {
        return is_can_del;
    }

    public void setIs_can_del(int is_can_del) {
        this.is_can_del = is_can_del;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIsfavor() {
        return isfavor;
    }

    public void setIsfavor(int isfavor) {
        this.isfavor = isfavor;
    }

    public String getThreadTitle() {
        return threadTitle;
    }

    public void setThreadTitle(String threadTitle) {
        this.threadTitle = threadTitle;
    }

    public String getSharecontent() {
        return sharecontent;
    }

    public void setSharecontent(String sharecontent) {
        this.sharecontent = sharecontent;
    }

    public String getSharelink() {
        return sharelink;
    }

    public void setSharelink(String sharelink) {
        this.sharelink = sharelink;
    }

    public String getShareimg() {
        return shareimg;
    }

    public void setShareimg(String shareimg) {
        this.shareimg = shareimg;
    }

    public WxParams getWxMiniProgram() {
        return WxMiniProgram;
    }

    /**
     * No this. is needed, because the parameter differs from the field only in its first letter;
     * renaming either one to match would make this line assign the parameter to itself.
     */
    public void setWxMiniProgram(WxParams wxMiniProgram) {
        WxMiniProgram = wxMiniProgram;
    }

    /**
     * Getter with no matching setter; writes go through the public field.
     */
    public int getIs_anonymous() {
        return is_anonymous;
    }

    public int getTotalReplies() {
        return totalReplies;
    }

    public String getAuthor() {
        return author;
    }

    public String getShare_poster_url() {
        return share_poster_url;
    }

    public int getIs_hot_pings() {
        return is_hot_pings;
    }

    public int getIs_hide_poster() {
        return is_hide_poster;
    }

    public int getIs_hide_poster_content() {
        return is_hide_poster_content;
    }

    public String getShare_help_num() {
        return share_help_num;
    }

    public int getShow_float_frame() {
        return show_float_frame;
    }

    public String getFloat_frame_icon() {
        return float_frame_icon;
    }

    public String getFloat_frame_direct() {
        return float_frame_direct;
    }

    public TaskReplyInfo getTask_reply_info() {
        return task_reply_info;
    }

    public int getAllow_like() {
        return allow_like;
    }

    public int getAllow_reply() {
        return allow_reply;
    }
}
