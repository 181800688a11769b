/*
 * Maps one feed item to a view-type code through getItemType, as the MultiItemEntity interface of
 * the adapter library requires. It also normalises two fields when they are read.
 */
package com.pelmevex.app153369.entity.baiduflow;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BaiduInfoItem implements MultiItemEntity {
    /**
     * TYPE_NEWS and TYPE_VIDEO are compared against item_type, while NOIMAGE down to VIDEO (9999
     * to 9995) are the codes returned to the adapter.
     */
    public static final int TYPE_NEWS = 0;
    public static final int TYPE_VIDEO = 30;
    public static final int NOIMAGE = 9999;
    public static final int ONEIMAGE = 9998;
    public static final int TWOIMAGE = 9997;
    public static final int THREEIMAGE = 9996;
    public static final int VIDEO = 9995;
    public String type;
    public String id;
    public String title;
    public String brief;
    public String source;
    public int item_type;
    public int readCounts;
    public String updateTime;
    public boolean hasClick;
    public List<String> images;
    public String bigPicUrl;
    public String detailUrl;
    public BaiduInfoExtend extend;

    public List<Tag> tags;//标签
    //此处为类别标签
    public CatInfo catInfo;

    public List<String> showDc;
    public List<String> clickDc;

    /**
     * For news, the code depends on how many images there are: null or empty gives 9999, one gives
     * 9998, and two or more give THREEIMAGE (9996). Video gives 9995, and any other item_type
     * falls back to 9999.
     */
    @Override
    public int getItemType() {
        if (TYPE_NEWS == item_type) {
            if (images == null || images.size() == 0) {
                return NOIMAGE;
            } else if (images.size() == 1) {
                return ONEIMAGE;
            } else {
                return THREEIMAGE;
            }
        } else if (TYPE_VIDEO == item_type) {
            return VIDEO;

        }
        return NOIMAGE;

    }

    /**
     * Keeps the first 10 characters: a 19-character value yields its first 10. A value under 10
     * characters, or null, throws inside substring; the stack trace is printed and the raw value
     * returned.
     */
    public String getUpdateTime() {
        try {
            return updateTime.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return updateTime;

    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Prefixes "http:" to a value starting with two slashes and writes it back to the field, so
     * later calls see the prefixed value and add nothing more.
     */
    public String getBigPicUrl() {
        if (bigPicUrl != null && bigPicUrl.startsWith("//")) {
            bigPicUrl = "http:" + bigPicUrl;
        }
        return this.bigPicUrl;
    }
}
