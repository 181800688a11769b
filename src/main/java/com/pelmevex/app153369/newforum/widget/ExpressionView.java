/*
 * Builds one clickable TextView per entry of DisplayRules.getMapAll(), labelled with the entry
 * key. A tap wraps the key and its mapped value in an Emojicon and hands it to the callback.
 */
package com.pelmevex.app153369.newforum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.qianfan.DisplayRules;
import com.qianfanyun.base.entity.emoji.Emojicon;

import java.util.Map;

import callback.DataCallback;

/**
 * 发帖页的表情面板：列出表情表里的表情，点一个交给回调
 */
public class ExpressionView extends LinearLayout {

    public ExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView(FragmentManager fragmentManager, DataCallback<Emojicon> callback) {
        // Cleared first, so calling initView again rebuilds the items instead of appending a
        // second set.
        removeAllViews();
        for (Map.Entry<String, Integer> entry : DisplayRules.getMapAll().entrySet()) {
            TextView item = new TextView(getContext());
            item.setText(entry.getKey());
            item.setOnClickListener(v -> callback.getData(new Emojicon(entry.getKey(), entry.getValue(), 0)));
            addView(item);
        }
    }
}
