/*
 * Plain holder for one post in a feed list, filled by parsing and read through public fields or
 * accessors. Every field is public, so members that have only a setter, such as nickname or
 * reply_num, are still read directly. The accessors copy values with no checks or conversion.
 * Local unsent posts are matched to their stored record through uploadItemDBId, while state
 * carries the send progress.
 */
package com.pelmevex.app153369.entity.infoflowmodule;

import com.pelmevex.app153369.entity.AttachesEntity;
import com.pelmevex.app153369.entity.pai.VideoEntity;

import java.util.List;

/**
 * 一条动态（广场列表、热门）：state 0 已发出，1 发送中，2 发送失败；本地未发出的带 uploadItemDBId
 */
public class InfoFlowPaiEntity {
    public int id;
    /**
     * An int with Java's default of 0, so a post whose state is never set counts as already sent.
     */
    public int state;
    /**
     * Boxed Long so it can hold null; a post with no local record keeps null, and unboxing that
     * into a long would throw a NullPointerException.
     */
    public Long uploadItemDBId;
    public int lv;
    public int user_id;
    public String nickname;
    public String avatar;
    public int vip;
    public int gender;
    public String content;
    public String reason;
    public String address;
    public String u_level;
    public String lv_name;
    public int is_join_meet;
    /**
     * Stays null when no video is attached, so check it before reading its members.
     */
    public VideoEntity video;
    public int module_from;
    public String share_url;
    public String share_img;
    /**
     * is_liked and like_num are set separately; changing one does not adjust the other.
     */
    public int is_liked;
    public String created_at;
    public int like_num;
    public int reply_num;
    /**
     * Typed as plain Object, so the shape of each entry is fixed by whoever fills the list, not by
     * this class.
     */
    public List<Object> likes;
    public List<Object> replies;
    public List<AttachesEntity> attaches;
    /**
     * Has a getter but no setter, so it changes only by writing the public field.
     */
    public int is_ad;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Long getUploadItemDBId() {
        return uploadItemDBId;
    }

    public void setUploadItemDBId(Long uploadItemDBId) {
        this.uploadItemDBId = uploadItemDBId;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setU_level(String u_level) {
        this.u_level = u_level;
    }

    public void setLv_name(String lv_name) {
        this.lv_name = lv_name;
    }

    public void setIs_join_meet(int is_join_meet) {
        this.is_join_meet = is_join_meet;
    }

    public VideoEntity getVideo() {
        return video;
    }

    public void setVideo(VideoEntity video) {
        this.video = video;
    }

    public void setModule_from(int module_from) {
        this.module_from = module_from;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public void setLikes(List<Object> likes) {
        this.likes = likes;
    }

    public void setReplies(List<Object> replies) {
        this.replies = replies;
    }

    public void setAttaches(List<AttachesEntity> attaches) {
        this.attaches = attaches;
    }

    public int getIs_ad() {
        return is_ad;
    }
}
