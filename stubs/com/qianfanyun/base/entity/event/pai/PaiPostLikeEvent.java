// 替代: 厂商库的 com.qianfanyun.base.entity.event.pai.PaiPostLikeEvent（帖子点赞变化（板块 id、是否点赞））
package com.qianfanyun.base.entity.event.pai;

public class PaiPostLikeEvent {
    private int fid;
    private boolean like;

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
