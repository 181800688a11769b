/*
 * Lists thread types in a drop-down, marks each row's selected state from the data, and posts a
 * TypeSelectEvent with the tapped type's id on the bus from MyApplication.getBus().
 */
package com.pelmevex.app153369.wedgit;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmevex.app153369.MyApplication;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.List;

import events.TypeSelectEvent;

/**
 * 版块名下拉的主题分类：点一项发出 TypeSelectEvent
 */
public class ForumTypePopup extends PopupWindow {
    private final Activity activity;
    private final LinearLayout content;

    public ForumTypePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    public void setData(List<TypesBean> types) {
        content.removeAllViews();
        // The list must be non-null; an empty list leaves the popup with no rows. Padding values
        // are raw pixels.
        for (final TypesBean type : types) {
            TextView item = new TextView(activity);
            item.setPadding(30, 24, 30, 24);
            item.setText(type.getTypename());
            // isSelect is copied into the row's selected state only when rows are built; a tap
            // does not change it here.
            item.setSelected(type.isSelect());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup stays open after a tap; callers close it with hide().
                    MyApplication.getBus().post(new TypeSelectEvent(type.getTypeid()));
                }
            });
            content.addView(item);
        }
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public void hide() {
        dismiss();
    }
}
