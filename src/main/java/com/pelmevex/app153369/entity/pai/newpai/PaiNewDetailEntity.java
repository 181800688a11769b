/*
 * Holds the full detail of one pai post: its id and text, reply and like counts, share data,
 * author, like and collect flags, a video download flag, address and direct, plus attachments,
 * liked users, envelope entries, topics, a single red package, reward data and gift data. Each
 * public field has a getter and setter over the same storage. The list getters hand back the
 * stored list itself, so edits made through them reach this entity.
 */
package com.pelmevex.app153369.entity.pai.newpai;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmevex.app153369.entity.common.CommonAttachEntity;
import com.pelmevex.app153369.entity.common.CommonUserEntity;
import com.pelmevex.app153369.entity.pai.TopicEntity;

import java.util.List;

public class PaiNewDetailEntity {

    /**
     * Set apart from the other fields; as an int it reads 0 until assigned.
     */
    public int                        from;

    public int                 id;
    public String              content;
    public int                 reply_num;
    public PaiShareEntity          share;
    public CommonUserEntity          author;
    public int                 is_liked;
    public int                 is_collected;
    /**
     * A stored count; nothing here keeps it equal to liked_users.size() or in step with is_liked,
     * so changing one leaves the others as they were.
     */
    public int                 like_num;
    public int                 video_allow_download;
    public String              address;
    public String              direct;
    public List<CommonAttachEntity>  attaches;
    public List<CommonUserEntity>    liked_users;
    /**
     * A list of PaiRedPackageEntity, separate from the single redpackage field below even though
     * both use the same type.
     */
    public List<PaiRedPackageEntity> envelope;
    /**
     * Topics reuse the nested DataEntity type of TopicEntity rather than a type of their own.
     */
    public List<TopicEntity.DataEntity>     topics;
    /**
     * package is a reserved word in Java and cannot name a field, so the fastjson JSONField
     * annotation maps the JSON key "package" onto redpackage for both reading and writing; without
     * it the key would not bind and redpackage would stay null.
     */
    @JSONField(name = "package")
    public PaiRedPackageEntity redpackage;
    public PaiRewardEntity       reward_data;
    public PaiGiftEntity         gift_data;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public PaiShareEntity getShare() {
        return share;
    }

    public void setShare(PaiShareEntity share) {
        this.share = share;
    }

    public CommonUserEntity getAuthor() {
        return author;
    }

    public void setAuthor(CommonUserEntity author) {
        this.author = author;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getVideo_allow_download() {
        return video_allow_download;
    }

    public void setVideo_allow_download(int video_allow_download) {
        this.video_allow_download = video_allow_download;
    }

    public List<CommonAttachEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<CommonAttachEntity> attaches) {
        this.attaches = attaches;
    }

    public List<CommonUserEntity> getLiked_users() {
        return liked_users;
    }

    public void setLiked_users(List<CommonUserEntity> liked_users) {
        this.liked_users = liked_users;
    }

    public List<PaiRedPackageEntity> getEnvelope() {
        return envelope;
    }

    /**
     * The parameter is named like a single entity but takes the whole envelope list, which
     * replaces the current one.
     */
    public void setEnvelope(List<PaiRedPackageEntity> paiRedPackageEntity) {
        this.envelope = paiRedPackageEntity;
    }

    public List<TopicEntity.DataEntity> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicEntity.DataEntity> topics) {
        this.topics = topics;
    }

    public PaiRedPackageEntity getRedpackage() {
        return redpackage;
    }

    public void setRedpackage(PaiRedPackageEntity redpackage) {
        this.redpackage = redpackage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public PaiRewardEntity getReward_data() {
        return reward_data;
    }

    public void setReward_data(PaiRewardEntity reward_data) {
        this.reward_data = reward_data;
    }

    public PaiGiftEntity getGift_data() {
        return gift_data;
    }

    public void setGift_data(PaiGiftEntity gift_data) {
        this.gift_data = gift_data;
    }
}
