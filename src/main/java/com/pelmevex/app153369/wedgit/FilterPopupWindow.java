/*
 * Builds a drop-down list of sort options, marks the current one, and turns a tap into a
 * ForumRefreshEvent. setData rebuilds the rows from the list and sortId. Each row's click records
 * the new choice by rebuilding, posts the event with tabIndex and the chosen id on the bus from
 * MyApplication.getBus(), then dismisses. show anchors the list below a view.
 */
package com.pelmevex.app153369.wedgit;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmevex.app153369.MyApplication;
import com.qianfanyun.base.entity.forum.ForumPlateFilterEntity;

import java.util.List;

import events.ForumRefreshEvent;

/**
 * 版块页的排序筛选：列出版块的排序方式，选中的打勾；点一项后按它重新加载当前 tab
 */
public class FilterPopupWindow extends PopupWindow {
    private final Activity activity;
    private final LinearLayout content;
    public List<ForumPlateFilterEntity> data;
    public int sortId;
    public int tabIndex;

    public FilterPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setData(List<ForumPlateFilterEntity> data, int sortId) {
        this.data = data;
        this.sortId = sortId;
        content.removeAllViews();
        // The list must be non-null; an empty list leaves the popup with no rows. Padding values
        // are raw pixels.
        for (final ForumPlateFilterEntity filter : data) {
            TextView item = new TextView(activity);
            item.setPadding(30, 24, 30, 24);
            item.setText(filter.getId() == this.sortId ? filter.getName() + " ✓" : filter.getName());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ForumRefreshEvent event = new ForumRefreshEvent();
                    // tabIndex is read at click time, so a later setTabIndex also retargets rows
                    // that are already built.
                    event.setTabId(tabIndex);
                    event.setSortId(filter.getId());
                    // Rebuilding before posting moves the check mark to the tapped row, so
                    // reopening the popup shows the new choice.
                    setData(FilterPopupWindow.this.data, filter.getId());
                    MyApplication.getBus().post(event);
                    dismiss();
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
