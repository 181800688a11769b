/*
 * Wraps the views of the activity_pay_setting layout in typed final fields, with a LinearLayout as
 * the root. inflate creates the tree and calls bind. bind looks up each required child by id and
 * either throws on the first one missing or builds the binding from all of them.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.qianfanyun.qfui.rlayout.RTextView;

/**
 * 付费设置
 */
public final class ActivityPaySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView clearText;
    @NonNull
    public final RecyclerView feeRecycler;
    @NonNull
    public final EditText summaryEdit;
    @NonNull
    public final RelativeLayout titleBarLayout;
    @NonNull
    public final RTextView nextText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order, and bind's argument list must match it.
     * cancelText, clearText and titleText share the type TextView, so swapping any two of them
     * still compiles.
     */
    public ActivityPaySettingBinding(@NonNull LinearLayout rootLayout, @NonNull EditText summaryEdit,
            @NonNull RelativeLayout titleBarLayout, @NonNull RecyclerView feeRecycler, @NonNull TextView cancelText,
            @NonNull TextView clearText, @NonNull RTextView nextText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.summaryEdit = summaryEdit;
        this.titleBarLayout = titleBarLayout;
        this.feeRecycler = feeRecycler;
        this.cancelText = cancelText;
        this.clearText = clearText;
        this.nextText = nextText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root, not the parent. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaySettingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the first view not found in the
        // order below.
        missingId: {
            id = R.id.et_summary;
            EditText summaryEdit = ViewBindings.findChildViewById(rootView, id);
            if (summaryEdit == null) {
                break missingId;
            }

            id = R.id.rl_title_bar;
            RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }

            // Declared as RecyclerView, so the view with id rv_feiyong must be a RecyclerView or a
            // subclass, or this assignment throws ClassCastException.
            id = R.id.rv_feiyong;
            RecyclerView feeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (feeRecycler == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.tv_next;
            RTextView nextText = ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A different outermost element throws
            // ClassCastException only after every child lookup has passed.
            return new ActivityPaySettingBinding((LinearLayout) rootView, summaryEdit, titleBarLayout,
                    feeRecycler, cancelText, clearText, nextText, titleText);
        }
        // For example, if et_summary is missing, the message ends in ":id/et_summary" and no later
        // lookup runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
