// 替代: 厂商基础库的 MakeFriendsData（交友资料）
package com.qianfanyun.base.entity.my;

import com.pelmevex.app153369.entity.my.UserTagEntity;

import java.util.List;

public class MakeFriendsData {
    public String nickname;
    public List<String> nickname_recommend;
    public String meet_avatar;
    public int sync_avatar;
    public int open_meet_app;
    public ProfilePercent profile_percent;
    public String declaration;
    public int declaration_status;
    public String distance;
    public AudioInfoEntity audio;
    public List<PhotoInfoEntity> photos;
    public int photos_num;
    public List<TagsData> tags;
    public UserTagEntity auths;
    public UserInfo list;
    public UserInfoStatus list_visible;
    public List<ListOptionsEntity> list_options;
    // 我对对方 / 对方对我的请求状态、好友关系、对方隐私设置、自己资料的审核状态
    public int join_status;
    public int join_status_me;
    public int is_friend;
    public int privacy_status;
    public int review_status_me;
    // 是否要权限会员才能看、是否已开通权限会员
    public int admin_need_vip;
    public int is_meet_vip;

    public String getNickname() { return nickname; }
    public List<String> getNickname_recommend() { return nickname_recommend; }
    public String getMeet_avatar() { return meet_avatar; }
    public int getSync_avatar() { return sync_avatar; }
    public int getOpen_meet_app() { return open_meet_app; }
    public ProfilePercent getProfile_percent() { return profile_percent; }
    public String getDeclaration() { return declaration; }
    public int getDeclaration_status() { return declaration_status; }
    public String getDistance() { return distance; }
    public AudioInfoEntity getAudio() { return audio; }
    public List<PhotoInfoEntity> getPhotos() { return photos; }
    public int getPhotos_num() { return photos_num; }
    public List<TagsData> getTags() { return tags; }
    public UserTagEntity getAuths() { return auths; }
    public UserInfo getList() { return list; }
    public UserInfoStatus getList_visible() { return list_visible; }
    public List<ListOptionsEntity> getList_options() { return list_options; }
    public int getJoin_status() { return join_status; }
    public int getJoin_status_me() { return join_status_me; }
    public int getIs_friend() { return is_friend; }
    public int getPrivacy_status() { return privacy_status; }
    public int getReview_status_me() { return review_status_me; }
    public int getAdmin_need_vip() { return admin_need_vip; }
    public int getIs_meet_vip() { return is_meet_vip; }

    // 资料卡各项（显示文字）
    public static class UserInfo {
        public String gender;
        public String age;
        public String birthday;
        public String constellation;
        public String height;
        public String weight;
        public String education;
        public String job;
        public String income;
        public String house;
        public String car;
        public String marital_status;
        public String habitation;
        public String remark;
        public String want_gender;
        public String want_age;
        public String want_height;
        public String want_income;

        public String getGender() { return gender; }
        public String getAge() { return age; }
        public String getBirthday() { return birthday; }
        public String getConstellation() { return constellation; }
        public String getHeight() { return height; }
        public String getWeight() { return weight; }
        public String getEducation() { return education; }
        public String getJob() { return job; }
        public String getIncome() { return income; }
        public String getHouse() { return house; }
        public String getCar() { return car; }
        public String getMarital_status() { return marital_status; }
        public String getHabitation() { return habitation; }
        public String getRemark() { return remark; }
        public String getWant_gender() { return want_gender; }
        public String getWant_age() { return want_age; }
        public String getWant_height() { return want_height; }
        public String getWant_income() { return want_income; }
    }

    // 资料卡各项是否公开（1 显示，0 隐藏）
    public static class UserInfoStatus {
        public int constellation;
        public int weight;
        public int education;
        public int job;
        public int income;
        public int house;
        public int car;
        public int marital_status;

        public int getConstellation() { return constellation; }
        public int getWeight() { return weight; }
        public int getEducation() { return education; }
        public int getJob() { return job; }
        public int getIncome() { return income; }
        public int getHouse() { return house; }
        public int getCar() { return car; }
        public int getMarital_status() { return marital_status; }
    }

    // 一个资料项的可选值（name 为项名，如 gender）
    public static class ListOptionsEntity {
        public String name;
        public String desc;   // 项的显示名（筛选页标题）
        public List<OptionsEntity> options;

        public String getName() { return name; }
        public List<OptionsEntity> getOptions() { return options; }
    }

    public static class OptionsEntity {
        public String name;
        public String val;
        // 筛选页：所属项的显示名、选项文字、是否选中（1 选中）
        public String desc;
        public String text;
        public int enable;

        public String getName() { return name; }
        public String getVal() { return val; }
    }

    // 资料完成度（百分数）
    public static class ProfilePercent {
        public int percent_int;

        public int getPercent_int() { return percent_int; }
    }

    // 喜欢过的人
    public static class Liker {
        public int uid;
        public String username;
        public String avatar;

        public int getUid() { return uid; }
        public String getUsername() { return username; }
        public String getAvatar() { return avatar; }
    }
}
