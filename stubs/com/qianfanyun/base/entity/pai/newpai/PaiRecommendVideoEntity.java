// 替代: 厂商库的 com.qianfanyun.base.entity.pai.newpai.PaiRecommendVideoEntity（推荐视频：动态 id 与封面图）
package com.qianfanyun.base.entity.pai.newpai;

public class PaiRecommendVideoEntity {
    public int id;
    public String imgUrl;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
