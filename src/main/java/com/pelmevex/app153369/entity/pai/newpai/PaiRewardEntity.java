/*
 * Holds reward data for a pai post: a format code, a reward count, a summary, default and prompt
 * texts, gold and cash option lists and the users list, each with a getter and setter over the
 * public field.
 */
package com.pelmevex.app153369.entity.pai.newpai;

import com.pelmevex.app153369.entity.common.CommonUserEntity;

import java.util.List;

public class PaiRewardEntity {

    public int           format;
    /**
     * A stored count; nothing here ties it to users.size(), so changing one leaves the other as it
     * was.
     */
    public int           reward_num;
    public String        summary;
    public String        reward_default_txt;
    public String        reward_beg_txt;
    /**
     * The options are kept as strings, so any numeric use needs the caller to parse them; the list
     * is stored and returned by reference.
     */
    public List<String>  gold_cfg;
    public List<String>  cash_cfg;
    public List<CommonUserEntity> users;

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public int getReward_num() {
        return reward_num;
    }

    public void setReward_num(int reward_num) {
        this.reward_num = reward_num;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getReward_default_txt() {
        return reward_default_txt;
    }

    public void setReward_default_txt(String reward_default_txt) {
        this.reward_default_txt = reward_default_txt;
    }

    public String getReward_beg_txt() {
        return reward_beg_txt;
    }

    public void setReward_beg_txt(String reward_beg_txt) {
        this.reward_beg_txt = reward_beg_txt;
    }

    public List<String> getGold_cfg() {
        return gold_cfg;
    }

    public void setGold_cfg(List<String> gold_cfg) {
        this.gold_cfg = gold_cfg;
    }

    public List<String> getCash_cfg() {
        return cash_cfg;
    }

    public void setCash_cfg(List<String> cash_cfg) {
        this.cash_cfg = cash_cfg;
    }

    public List<CommonUserEntity> getUsers() {
        return users;
    }

    public void setUsers(List<CommonUserEntity> users) {
        this.users = users;
    }
}
