/*
 * Bean for a nickname check result: an int need_change flag, the current nickname and a list of
 * strings, each with a getter and a setter. The list has no default and may be null.
 */
package com.pelmevex.app153369.entity.home;

/**
 * 交友昵称检查：need_change 为 1 时提示去改昵称
 */
public class NameInfoEntity {
    private int need_change;
    private String nickname;
    // 推荐的昵称
    private java.util.List<String> list;

    public java.util.List<String> getList() {
        return list;
    }

    public void setList(java.util.List<String> list) {
        this.list = list;
    }

    public int getNeed_change() {
        return need_change;
    }

    public void setNeed_change(int need_change) {
        this.need_change = need_change;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
