// 替代: 厂商基础库的 EditInfoEntity（编辑交友资料时提交的各项：选项类为选中项的值）
package com.qianfanyun.base.entity.my;

import java.util.ArrayList;
import java.util.List;

public class EditInfoEntity {
    public AudioInfoEntity audio;
    public Double birthday;
    public int gender;
    public int height;
    public int weight;
    public int education;
    public int job;
    public int income;
    public int house;
    public int car;
    public int marital_status;
    public String habitation;
    public String remark;
    public String declaration;
    public String nickname;
    public String meet_avatar;
    public int sync_avatar;
    public int privacy_status;
    public int want_gender;
    public int want_age;
    public int want_height;
    public int want_income;
    public String photo_del_ids;
    public List<TagsData> tags;
    public List<PhotoInfoEntity> photos = new ArrayList<>();
    // 基本资料页改过
    public boolean basicModify;

    public AudioInfoEntity getAudio() { return audio; }
    public void setAudio(AudioInfoEntity audio) { this.audio = audio; }
    public Double getBirthday() { return birthday; }
    public void setBirthday(Double birthday) { this.birthday = birthday; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
    public int getEducation() { return education; }
    public void setEducation(int education) { this.education = education; }
    public int getJob() { return job; }
    public void setJob(int job) { this.job = job; }
    public int getIncome() { return income; }
    public void setIncome(int income) { this.income = income; }
    public int getHouse() { return house; }
    public void setHouse(int house) { this.house = house; }
    public int getCar() { return car; }
    public void setCar(int car) { this.car = car; }
    public int getMarital_status() { return marital_status; }
    public void setMarital_status(int marital_status) { this.marital_status = marital_status; }
    public String getHabitation() { return habitation; }
    public void setHabitation(String habitation) { this.habitation = habitation; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getDeclaration() { return declaration; }
    public void setDeclaration(String declaration) { this.declaration = declaration; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getMeet_avatar() { return meet_avatar; }
    public void setMeet_avatar(String meet_avatar) { this.meet_avatar = meet_avatar; }
    public int getSync_avatar() { return sync_avatar; }
    public void setSync_avatar(int sync_avatar) { this.sync_avatar = sync_avatar; }
    public int getPrivacy_status() { return privacy_status; }
    public void setPrivacy_status(int privacy_status) { this.privacy_status = privacy_status; }
    public int getWant_gender() { return want_gender; }
    public void setWant_gender(int want_gender) { this.want_gender = want_gender; }
    public int getWant_age() { return want_age; }
    public void setWant_age(int want_age) { this.want_age = want_age; }
    public int getWant_height() { return want_height; }
    public void setWant_height(int want_height) { this.want_height = want_height; }
    public int getWant_income() { return want_income; }
    public void setWant_income(int want_income) { this.want_income = want_income; }
    public String getPhoto_del_ids() { return photo_del_ids; }
    public void setPhoto_del_ids(String photo_del_ids) { this.photo_del_ids = photo_del_ids; }
    public List<TagsData> getTags() { return tags; }
    public void setTags(List<TagsData> tags) { this.tags = tags; }
    public List<PhotoInfoEntity> getPhotos() { return photos; }
    public void setPhotos(List<PhotoInfoEntity> photos) { this.photos = photos; }
    public boolean isBasicModify() { return basicModify; }
    public void setBasicModify(boolean basicModify) { this.basicModify = basicModify; }
}
