/*
 * Binds the channel tab strip layout: inflate builds the view tree from layout_channel_tabs and
 * hands its root to bind. bind looks up three image views, a cross-button container, a right-side
 * frame and a QFSlidingTabLayout, then stores them with the root in final fields. Callers reach
 * the views through these fields instead of repeated findViewById calls. If any of these ids is
 * absent, or the root is not a RelativeLayout, bind throws, so it never returns a half-filled
 * binding.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class LayoutChannelTabsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final ImageView ivPopFashion;

  @NonNull
  public final ImageView ivPopFresh;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout rlCrossButton;

  @NonNull
  public final FrameLayout rlTabRight;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  public LayoutChannelTabsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPop,
      @NonNull ImageView ivPopFashion, @NonNull ImageView ivPopFresh,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout rlCrossButton,
      @NonNull FrameLayout rlTabRight, @NonNull QFSlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.ivPop = ivPop;
    this.ivPopFashion = ivPopFashion;
    this.ivPopFresh = ivPopFresh;
    this.rootContainer = rootContainer;
    this.rlCrossButton = rlCrossButton;
    this.rlTabRight = rlTabRight;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it.
    // Attach is false so the call returns the layout root rather than the parent, and attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_channel_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_pop;
      ImageView ivPop = ViewBindings.findChildViewById(rootView, id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.iv_pop_fashion;
      ImageView ivPopFashion = ViewBindings.findChildViewById(rootView, id);
      if (ivPopFashion == null) {
        break missingId;
      }

      id = R.id.iv_pop_fresh;
      ImageView ivPopFresh = ViewBindings.findChildViewById(rootView, id);
      if (ivPopFresh == null) {
        break missingId;
      }

      // The root itself serves as rootContainer. This cast throws ClassCastException if the root
      // is not a RelativeLayout, and it runs only after the three image lookups succeed.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rl_cross_button;
      RelativeLayout rlCrossButton = ViewBindings.findChildViewById(rootView, id);
      if (rlCrossButton == null) {
        break missingId;
      }

      id = R.id.rl_tab_right;
      FrameLayout rlTabRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTabRight == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutChannelTabsBinding((RelativeLayout) rootView, ivPop, ivPopFashion,
          ivPopFresh, rootContainer, rlCrossButton, rlTabRight, tabLayout);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, with iv_pop
    // and iv_pop_fashion found but iv_pop_fresh absent, id is R.id.iv_pop_fresh and
    // getResourceName turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
