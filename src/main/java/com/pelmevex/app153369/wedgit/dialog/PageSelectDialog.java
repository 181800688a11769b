/*
 * Each showDropDown builds a fresh ListView in a PopupWindow below an anchor view, with one row
 * per page. Tapping a row dismisses the popup and reports the 1-based page. The listener also
 * hears onShow once the popup is shown and onDismiss whenever it closes.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * 标题栏下拉的页码列表：第 1..N 页，选中后回调页码
 */
public class PageSelectDialog {

    public interface OnPageSelectListener {
        void onShow();

        void onDismiss();

        void onPageSelected(int page);
    }

    private final Context context;
    private OnPageSelectListener listener;
    /**
     * Replaced on each showDropDown; the row-click lambda reads this field, so it dismisses the
     * latest popup.
     */
    private PopupWindow popupWindow;

    public PageSelectDialog(Context context) {
        this.context = context;
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        this.listener = listener;
    }

    public void showDropDown(int totalPage, int currentPage, View anchor) {
        // There is at least one row even when totalPage is 0 or negative; totalPage 3 with
        // currentPage 2 gives 第1页, 第2页（当前）, 第3页.
        String[] pages = new String[Math.max(totalPage, 1)];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = "第" + (i + 1) + "页" + (i + 1 == currentPage ? "（当前）" : "");
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, pages));
        // Passing focusable true lets an outside touch or the back key close the popup, which also
        // fires onDismiss.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Dismiss runs before onPageSelected, so the listener gets onDismiss first and then
            // the page.
            popupWindow.dismiss();
            if (listener != null) {
                listener.onPageSelected(position + 1);
            }
        });
        popupWindow.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        popupWindow.showAsDropDown(anchor);
        if (listener != null) {
            listener.onShow();
        }
    }

    public Animation getShowAnimation(Context context) {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(200);
        return animation;
    }

    public Animation getHideAnimation(Context context) {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(200);
        return animation;
    }
}
