/*
 * Builds typed references to the fragment_forum_plate layout, whose root is a LinearLayout.
 * inflate creates the tree detached, adds it to the parent by hand when asked, and hands the root
 * to bind. bind resolves twenty child views by ID in a fixed order and stores them with the root
 * in one holder. The first lookup that returns null ends binding with a NullPointerException
 * naming that ID. A view with a matching ID but the wrong class fails earlier, with
 * ClassCastException.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.AlphaMaskLayout;
import com.pelmevex.app153369.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app153369.wedgit.QFSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmevex.app153369.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.pelmevex.app153369.wedgit.DoubleTapRelativeLayout;

public final class FragmentForumPlateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is bound from the ID aml_layout, so its name does not follow that ID.
   */
  @NonNull
  public final AlphaMaskLayout alphaMaskLayout;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * It is typed as a plain View, so a view of any class with ID divider_tab satisfies the lookup.
   */
  @NonNull
  public final View dividerTab;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout iconShare;

  @NonNull
  public final ImageView imvCollect;

  @NonNull
  public final ImageView imvFilter;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final FloatingActionButton ivPublish;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final DoubleTapRelativeLayout rlToolbar;

  @NonNull
  public final CustomRecyclerView rvContent;

  @NonNull
  public final QFSwipeRefreshLayout srfRefresh;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvForumName;

  @NonNull
  public final NoHScrollFixedViewPager viewpager;

  public FragmentForumPlateBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaMaskLayout alphaMaskLayout, @NonNull AppBarLayout appBar,
      @NonNull View dividerTab, @NonNull FrameLayout flAd, @NonNull LinearLayout iconShare,
      @NonNull ImageView imvCollect, @NonNull ImageView imvFilter, @NonNull ImageView imvSearch,
      @NonNull ImageView ivForward, @NonNull FloatingActionButton ivPublish,
      @NonNull LinearLayout llContent, @NonNull MainTabBar mainTabBar,
      @NonNull RelativeLayout rlFinish, @NonNull DoubleTapRelativeLayout rlToolbar,
      @NonNull CustomRecyclerView rvContent, @NonNull QFSwipeRefreshLayout srfRefresh,
      @NonNull PagerSlidingTabStrip tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvForumName, @NonNull NoHScrollFixedViewPager viewpager) {
    this.rootView = rootView;
    this.alphaMaskLayout = alphaMaskLayout;
    this.appBar = appBar;
    this.dividerTab = dividerTab;
    this.flAd = flAd;
    this.iconShare = iconShare;
    this.imvCollect = imvCollect;
    this.imvFilter = imvFilter;
    this.imvSearch = imvSearch;
    this.ivForward = ivForward;
    this.ivPublish = ivPublish;
    this.llContent = llContent;
    this.mainTabBar = mainTabBar;
    this.rlFinish = rlFinish;
    this.rlToolbar = rlToolbar;
    this.rvContent = rvContent;
    this.srfRefresh = srfRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvForumName = tvForumName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, even when a parent is given. Attachment happens
    // by hand below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forum_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumPlateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores its ID in id before looking it up and breaks out on null. The code after
    // the block can then report exactly the first missing view. For example, if both toolbar and
    // viewpager were absent, only toolbar would be named, because it is looked up first.
    missingId: {
      id = R.id.aml_layout;
      // findChildViewById is generic, so the cast to AlphaMaskLayout happens at this assignment. A
      // view with this ID of another class throws ClassCastException here instead of being
      // reported as missing.
      AlphaMaskLayout alphaMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphaMaskLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.divider_tab;
      View dividerTab = ViewBindings.findChildViewById(rootView, id);
      if (dividerTab == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.icon_share;
      LinearLayout iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      ImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_filter;
      ImageView imvFilter = ViewBindings.findChildViewById(rootView, id);
      if (imvFilter == null) {
        break missingId;
      }

      id = R.id.imv_search;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      // The view must be a FloatingActionButton; a plain ImageView with this ID would fail the
      // implicit cast on this line.
      FloatingActionButton ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      // The ID rl_toolbar must resolve to the DoubleTapRelativeLayout subclass itself, not to an
      // ordinary RelativeLayout.
      DoubleTapRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // The same R.id.rv_content constant is bound to other view classes in the sibling layouts.
      // In this layout it must be a CustomRecyclerView.
      CustomRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      QFSwipeRefreshLayout srfRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srfRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PagerSlidingTabStrip tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forum_name;
      TextView tvForumName = ViewBindings.findChildViewById(rootView, id);
      if (tvForumName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoHScrollFixedViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed. Arguments must match the
      // constructor's order exactly, because neighbours share types, such as four ImageViews in a
      // row and two LinearLayouts. A swapped pair would still compile but would bind the wrong
      // views.
      return new FragmentForumPlateBinding((LinearLayout) rootView, alphaMaskLayout, appBar,
          dividerTab, flAd, iconShare, imvCollect, imvFilter, imvSearch, ivForward, ivPublish,
          llContent, mainTabBar, rlFinish, rlToolbar, rvContent, srfRefresh, tabLayout, toolbar,
          tvForumName, viewpager);
    }
    // This is reached only through a break, so id still holds the failing lookup's ID.
    // getResourceName turns that ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
