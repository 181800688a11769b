/*
 * View binding for activity_datingcharm, holding a back ImageView, a QFSlidingTabLayout and a
 * ViewPager under a LinearLayout root. inflate inflates the layout, and bind resolves the three
 * ids in order, throwing a NullPointerException that names the first missing one.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app153369.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

/**
 * Binds activity_datingcharm: every field below is required and points into the tree rooted at rootView.
 */
public final class ActivityDatingcharmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final QFSlidingTabLayout stabLayout;

  @NonNull
  public final ViewPager vpCharm;

  public ActivityDatingcharmBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull QFSlidingTabLayout stabLayout, @NonNull ViewPager vpCharm) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.stabLayout = stabLayout;
    this.vpCharm = vpCharm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatingcharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatingcharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached for correct layout params, then added to parent when asked; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_datingcharm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatingcharmBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the error path, with id still set to the one
    // that failed.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.stab_layout;
      // Cast to QFSlidingTabLayout; another view type under this id throws ClassCastException.
      QFSlidingTabLayout stabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stabLayout == null) {
        break missingId;
      }

      id = R.id.vp_charm;
      ViewPager vpCharm = ViewBindings.findChildViewById(rootView, id);
      if (vpCharm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDatingcharmBinding((LinearLayout) rootView, backBtn, stabLayout, vpCharm);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
