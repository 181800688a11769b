/*
 * Wraps the activity_pai_friend layout: a LinearLayout root holding a FloatingActionButton, a
 * MainTabBar, an included tips layout and a ViewPager. bind resolves these in that order and wraps
 * the tips view in its own LayoutTipsBinding. It returns a binding only if all four are present,
 * and otherwise throws naming the first missing id. The root is stored as both rootView and
 * rootCopy.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app153369.R;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class ActivityPaiFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootCopy;

  @NonNull
  public final FloatingActionButton floatButton;

  @NonNull
  public final MainTabBar mainTabBar;

  /**
   * Holds a nested binding, not a view, so the tips widgets are reached through this object.
   */
  @NonNull
  public final LayoutTipsBinding tipsBinding;

  @NonNull
  public final ViewPager viewPager;

  public ActivityPaiFriendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootCopy,
      @NonNull FloatingActionButton floatButton, @NonNull MainTabBar mainTabBar,
      @NonNull LayoutTipsBinding tipsBinding, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.floatButton = floatButton;
    this.mainTabBar = mainTabBar;
    this.tipsBinding = tipsBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pai_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before missing children are checked.
      LinearLayout rootCopy = (LinearLayout) rootView;

      id = R.id.floatButton;
      FloatingActionButton floatButton = ViewBindings.findChildViewById(rootView, id);
      if (floatButton == null) {
        break missingId;
      }

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      // rl_tips is found as a plain View and handed to LayoutTipsBinding.bind, so tipsBinding
      // wraps that whole sub-tree rather than a single widget. A missing rl_tips breaks here
      // before that call is made.
      id = R.id.rl_tips;
      View rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }
      LayoutTipsBinding tipsBinding = LayoutTipsBinding.bind(rlTips);

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPaiFriendBinding((LinearLayout) rootView, rootCopy, floatButton, mainTabBar,
          tipsBinding, viewPager);
    }
    // For example, if viewpager is absent after the first three succeed, id holds R.id.viewpager
    // and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
