/*
 * Wrapper for a user level and gold response: an int result code, a text message and a nested
 * GoldLevelEntity. The nested entity is a public-field holder whose getters mostly return the raw
 * field. A few getters swap in defaults so callers get no null: u_level_name, balance, gold_name
 * and reward_txt fall back to "", and u_level_num falls back to "1". Code that reads those fields
 * directly skips the defaults and can still see null.
 */
package com.pelmevex.app153369.entity.gold;

import android.text.TextUtils;

public class ResultGoldLevelEntity {

    public int ret;
    public String text;
    public GoldLevelEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public GoldLevelEntity getData() {
        return data;
    }

    public void setData(GoldLevelEntity data) {
        this.data = data;
    }

    /**
     * User level, gold and reward details. Getters that do not substitute a default can return
     * null.
     */
    public static class GoldLevelEntity {

        public String uid;
        public String username;
        public String u_level;
        public String level_name;
        public String u_level_name;
        public String balance;
        public String level_url;
        public int is_assign;
        public String assign_name;
        public String assign_url;
        public String assign_str;
        public String gold_name;
        public String gold_url;
        public int is_join;
        public String u_level_num;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getU_level() {
            return u_level;
        }

        public void setU_level(String u_level) {
            this.u_level = u_level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getU_level_name() {
            // TextUtils.isEmpty is true for null or a zero-length string, so both cases return "".
            // Any other value, even one made only of spaces, is returned unchanged.
            if (TextUtils.isEmpty(u_level_name)) {
                return "";
            }
            return u_level_name;
        }

        public void setU_level_name(String u_level_name) {
            this.u_level_name = u_level_name;
        }

        public String getBalance() {
            // Only null is replaced here, so an empty string passes through as is, unlike the
            // isEmpty checks in the other getters.
            return balance != null ? balance : "";
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getLevel_url() {
            return level_url;
        }

        public void setLevel_url(String level_url) {
            this.level_url = level_url;
        }

        public int getIs_assign() {
            return is_assign;
        }

        public void setIs_assign(int is_assign) {
            this.is_assign = is_assign;
        }

        public String getAssign_name() {
            return assign_name;
        }

        public void setAssign_name(String assign_name) {
            this.assign_name = assign_name;
        }

        public String getAssign_url() {
            return assign_url;
        }

        public void setAssign_url(String assign_url) {
            this.assign_url = assign_url;
        }

        public String getAssign_str() {
            return assign_str;
        }

        public void setAssign_str(String assign_str) {
            this.assign_str = assign_str;
        }

        public String getGold_name() {
            // Same null-only fallback as getBalance: null becomes "", and "" stays "".
            return gold_name != null ? gold_name : "";
        }

        public void setGold_name(String gold_name) {
            this.gold_name = gold_name;
        }

        public String getGold_url() {
            return gold_url;
        }

        public void setGold_url(String gold_url) {
            this.gold_url = gold_url;
        }

        public int getIs_join() {
            return is_join;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }

        public String getU_level_num() {
            // Null or "" yields "1", so callers always get some level number; for example, an
            // unset field gives "1" and "3" gives "3".
            if (TextUtils.isEmpty(u_level_num)) {
                return "1";
            }
            return u_level_num;
        }

        public void setU_level_num(String u_level_num) {
            this.u_level_num = u_level_num;
        }

        /**
         * These fields are declared after the methods above, but they belong to the same entity
         * and follow the same public-field rules.
         */
        public String reward_txt;
        public String gold_num;
        /**
         * Defaults to false when never assigned; its getter keeps the field name with an is
         * prefix, as isHas_new_envelope.
         */
        public boolean has_new_envelope;

        public String getReward_txt() {
            // An empty or null reward text becomes "", so callers can display it without a null
            // check.
            if (TextUtils.isEmpty(reward_txt)) {
                return "";
            }
            return reward_txt;
        }

        public void setReward_txt(String reward_txt) {
            this.reward_txt = reward_txt;
        }

        public String getGold_num() {
            return gold_num;
        }

        public void setGold_num(String gold_num) {
            this.gold_num = gold_num;
        }

        public boolean isHas_new_envelope() {
            return has_new_envelope;
        }

        public void setHas_new_envelope(boolean has_new_envelope) {
            this.has_new_envelope = has_new_envelope;
        }
    }
}
