/*
 * Exposes the finish row and the ViewPager of activity_privilege_descrip through one holder built
 * by bind. The inflate overloads create the tree and delegate to bind. bind checks rl_finish first
 * and view_pager second, and stops at the first absent view. It turns that view's id into the
 * message of a NullPointerException, and casts the root to LinearLayout.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app153369.R;

/**
 * Binds activity_privilege_descrip: every field below is required and points into the tree rooted at rootView.
 */
public final class ActivityPrivilegeDescripBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * The pager is returned in whatever state the layout gives it; nothing in this class sets an
   * adapter on it.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityPrivilegeDescripBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlFinish, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rlFinish = rlFinish;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivilegeDescripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegeDescripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the layout root that bind casts, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.activity_privilege_descrip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegeDescripBinding bind(@NonNull View rootView) {
    int id;
    // If rl_finish is absent the block exits before view_pager is looked up, so only the first gap
    // in the layout is reported.
    missingId: {
      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPrivilegeDescripBinding((LinearLayout) rootView, rlFinish, viewPager);
    }
    // For a missing pager the message ends in id/view_pager, the resource's own name rather than
    // the Java field name viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
