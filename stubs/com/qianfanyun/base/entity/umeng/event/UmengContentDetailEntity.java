// 替代: 厂商基础库的 com.qianfanyun.base.entity.umeng.event.UmengContentDetailEntity（友盟统计的内容浏览事件）
package com.qianfanyun.base.entity.umeng.event;

public class UmengContentDetailEntity {
    public String UM_Key_Content_id;
    public int UM_Key_User_ID;
    public String UM_Key_User_Level;
    public String UM_Key_Content_Type;
    public String UM_Key_Content_forum;
    public long UM_Key_Content_Video_Watch_Length;
    public long UM_Key_Hold_Duration;

    public void setUM_Key_Content_id(String contentId) {
        this.UM_Key_Content_id = contentId;
    }

    public void setUM_Key_User_ID(int userId) {
        this.UM_Key_User_ID = userId;
    }

    public void setUM_Key_User_Level(String userLevel) {
        this.UM_Key_User_Level = userLevel;
    }

    public void setUM_Key_Content_Type(String contentType) {
        this.UM_Key_Content_Type = contentType;
    }

    public void setUM_Key_Content_forum(String forum) {
        this.UM_Key_Content_forum = forum;
    }

    public void setUM_Key_Content_Video_Watch_Length(long watchLength) {
        this.UM_Key_Content_Video_Watch_Length = watchLength;
    }

    public void setUM_Key_Hold_Duration(long holdDuration) {
        this.UM_Key_Hold_Duration = holdDuration;
    }
}
