/*
 * One content entry of an information flow, with public fields plus getters and setters. Some
 * fields describe any entry (id, title, desc, direct, images and read state), while others apply
 * only to a profile works list or to a Baidu feed item, and from_baidu_flow marks the latter. The
 * booleans default to false, and no list or string has a default, so each may be null.
 */
package com.pelmevex.app153369.entity.infoflowmodule;

import java.util.List;

/**
 * 信息流的一条内容（帖子、文章或百度信息流），advert_id 不为 0 时是广告
 */
public class InfoFlowListEntity {
    public int id;
    public String title;
    public String desc;
    public String direct;
    /**
     * need_login is an int flag, not a boolean, and reads 0 when absent.
     */
    public int need_login;
    public int advert_id;
    public List<String> images;
    /**
     * has_read has only a getter, getHasRead. from_baidu_flow has both isFromBaiduFlow and
     * setFromBaiduFlow.
     */
    public boolean has_read;
    public boolean from_baidu_flow;
    public String info_flow_id;
    public String baidu_flow_url;
    /**
     * click_dc is exposed as getClickDc/setClickDc and show_dc as getShowDc/setShowDc, which are
     * camel-cased, unlike most other accessors here.
     */
    public List<String> click_dc;
    // 个人主页作品列表：标题前的标签、价格标签、时间、附件（第一张作封面）
    public String title_tag_text;
    public String desc_tag_text;
    public String time_text;
    /**
     * Uses the fully qualified AttachesEntity type. attaches may be null, so check it before
     * taking the first entry.
     */
    public List<com.pelmevex.app153369.entity.AttachesEntity> attaches;

    public int getId() {
        return id;
    }

    public String getTitle_tag_text() {
        return title_tag_text;
    }

    public String getDesc_tag_text() {
        return desc_tag_text;
    }

    public String getTime_text() {
        return time_text;
    }

    public List<com.pelmevex.app153369.entity.AttachesEntity> getAttaches() {
        return attaches;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getDirect() {
        return direct;
    }

    public int getNeed_login() {
        return need_login;
    }

    public int getAdvert_id() {
        return advert_id;
    }

    public List<String> getImages() {
        return images;
    }

    public boolean getHasRead() {
        return has_read;
    }

    public boolean isFromBaiduFlow() {
        return from_baidu_flow;
    }

    public String getInfo_flow_id() {
        return info_flow_id;
    }

    public String getBaidu_flow_url() {
        return baidu_flow_url;
    }

    public List<String> getClickDc() {
        return click_dc;
    }

    // 百度信息流的条目（BaiduNewsInfoFlowFragment 填）：阅读数 / 播放数、附件数、视频播放按钮和时长、展现上报地址
    public String publish_state;
    /**
     * attach_num is a separate count and is not derived from attaches or images.
     */
    public int attach_num;
    /**
     * play_button is an int flag. video_time is a string shown as given, with no duration parsing.
     */
    public int play_button;
    public String video_time;
    public List<String> show_dc;

    /**
     * getPublishState and setPublishState are camel-cased names for the publish_state field.
     */
    public String getPublishState() {
        return publish_state;
    }

    public int getAttach_num() {
        return attach_num;
    }

    public int getPlay_button() {
        return play_button;
    }

    public String getVideo_time() {
        return video_time;
    }

    public List<String> getShowDc() {
        return show_dc;
    }

    /**
     * No setters exist for id, direct, need_login, advert_id, images, has_read or desc_tag_text.
     * These are written directly through their public fields.
     */
    public void setInfo_flow_id(String info_flow_id) {
        this.info_flow_id = info_flow_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle_tag_text(String title_tag_text) {
        this.title_tag_text = title_tag_text;
    }

    public void setPublishState(String publish_state) {
        this.publish_state = publish_state;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public void setAttach_num(int attach_num) {
        this.attach_num = attach_num;
    }

    public void setAttaches(List<com.pelmevex.app153369.entity.AttachesEntity> attaches) {
        this.attaches = attaches;
    }

    public void setPlay_button(int play_button) {
        this.play_button = play_button;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public void setFromBaiduFlow(boolean from_baidu_flow) {
        this.from_baidu_flow = from_baidu_flow;
    }

    public void setBaidu_flow_url(String baidu_flow_url) {
        this.baidu_flow_url = baidu_flow_url;
    }

    public void setClickDc(List<String> click_dc) {
        this.click_dc = click_dc;
    }

    public void setShowDc(List<String> show_dc) {
        this.show_dc = show_dc;
    }
}
