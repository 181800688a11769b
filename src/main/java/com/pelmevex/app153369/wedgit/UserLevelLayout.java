/*
 * Rebuilds a row of text tags from a TagsData list, one TextView per entry in list order, each
 * showing the tag name and, when one is given, its own text color.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.my.TagsData;

import java.util.List;

/**
 * 用户名后的等级、认证标签
 */
public class UserLevelLayout extends LinearLayout {

    public UserLevelLayout(Context context) {
        super(context);
    }

    public UserLevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 每个标签一段文字，颜色取标签配置
    public void setTags(List<TagsData> tags) {
        // Clearing first makes each call replace the row; a null list leaves it empty and an empty
        // list adds nothing.
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (TagsData tag : tags) {
            TextView tagView = new TextView(getContext());
            tagView.setText(tag.getName());
            // The padding is in raw pixels, not dp.
            tagView.setPadding(8, 0, 8, 0);
            if (!TextUtils.isEmpty(tag.getTextColor())) {
                // A non-empty color string must be one Color.parseColor accepts, such as #RRGGBB,
                // or it throws IllegalArgumentException.
                tagView.setTextColor(Color.parseColor(tag.getTextColor()));
            }
            addView(tagView);
        }
    }
}
