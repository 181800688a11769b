/*
 * Mutable state of the older publish page: forum data, theme and sort choices, location, title and
 * the image-text blocks being edited. The lists start as empty ArrayLists, so callers can add to
 * them without a null check. Strings start empty, typeId and sortId start at 0 and
 * mCurrentPosition at -1. mLatitude and mLongitude are boxed and stay null until a location is
 * set.
 */
package com.pelmevex.app153369.newforum.entity;

import com.pelmevex.app153369.entity.forum.ClassifyInfoEntity;
import com.qianfanyun.base.entity.forum.ForumInitEntity;
import com.pelmevex.app153369.entity.forum.SortTypeEntity;
import com.pelmevex.app153369.entity.forum.ThemeTypeEntity;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.ArrayList;
import java.util.List;

public class OldPublishForumPageData {

    public ForumInitEntity.DataEntity mDataEntity;
    public int typePosition;
    public ThemeTypeEntity mThemeType;
    public int mThemeRequired = -1; //主体类型是否是必填，-1非必填  0必填
    public SortTypeEntity classifyEntity;
    public int anonymous = 0;//匿名 0 不匿名 1匿名
    public int mCurrentPosition = -1;//选中的图片索引
    /**
     * Boxed Double, so null means no coordinate; unboxing it while null throws
     * NullPointerException.
     */
    public Double mLatitude;
    public Double mLongitude;
    public String fid = "";
    public String fname = "";
    public String publishTitle = "";
    public String tag = "";
    public String functionName = "";
    public boolean isWebviewPublishForum = false;
    public List<ClassifyInfoEntity> classifyInfoList = new ArrayList<>();//分类id列表
    public List<TypesBean> mList = new ArrayList<>();
    public List<NewAddImgTextEntity> mAddList = new ArrayList<>();
    public int typeId = 0;
    public int sortId = 0;

    @Override
    public String toString() {
        // Concatenates every field, calling each nested object's and list's own toString, so the
        // output can be long when mAddList holds many blocks.
        return "OldPublishForumPageData{" +
                "mDataEntity=" + mDataEntity +
                ", typePosition=" + typePosition +
                ", mThemeType=" + mThemeType +
                ", mThemeRequired=" + mThemeRequired +
                ", classifyEntity=" + classifyEntity +
                ", anonymous=" + anonymous +
                ", mCurrentPosition=" + mCurrentPosition +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", fid='" + fid + '\'' +
                ", fname='" + fname + '\'' +
                ", publishTitle='" + publishTitle + '\'' +
                ", tag='" + tag + '\'' +
                ", functionName='" + functionName + '\'' +
                ", isWebviewPublishForum=" + isWebviewPublishForum +
                ", classifyInfoList=" + classifyInfoList +
                ", mList=" + mList +
                ", mAddList=" + mAddList +
                ", typeId=" + typeId +
                ", sortId=" + sortId +
                '}';
    }
}
