/*
 * Holds five values (a type code, two counts, a side avatar string and a side count), each
 * readable as a public field or through a getter and setter with no added logic.
 */
package com.pelmevex.app153369.entity;

public class UmengMessageEntity {

    /**
     * Int fields read 0 when the source gives no value, so 0 cannot be told apart from a missing
     * value.
     */
    public int type;

    public int follower_num;

    public int post_num;

    public String side_avatar;

    public int side_num;

    public int getFollower_num() {
        return follower_num;
    }

    public void setFollower_num(int follower_num) {
        this.follower_num = follower_num;
    }

    public int getPost_num() {
        return post_num;
    }

    public void setPost_num(int post_num) {
        this.post_num = post_num;
    }

    public String getSide_avatar() {
        return side_avatar;
    }

    public void setSide_avatar(String side_avatar) {
        this.side_avatar = side_avatar;
    }

    public int getSide_num() {
        return side_num;
    }

    public void setSide_num(int side_num) {
        this.side_num = side_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
