/*
 * Binds the activity_datingphoto layout, whose root is a FrameLayout holding one required view
 * pager. inflate builds the tree, and bind confirms the pager exists before constructing the
 * binding.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app153369.R;

/**
 * Binds activity_datingphoto: every field below is required and points into the tree rooted at rootView.
 */
public final class ActivityDatingphotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Keeps the given references unchecked; bind is what ensures the pager was found.
   */
  public ActivityDatingphotoBinding(@NonNull FrameLayout rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatingphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatingphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens afterwards and needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_datingphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatingphotoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only possible break is on view_pager, so any failure message names
    // that ID.
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new ActivityDatingphotoBinding((FrameLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
