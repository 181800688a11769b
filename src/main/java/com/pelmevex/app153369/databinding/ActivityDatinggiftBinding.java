/*
 * Gives typed access to the activity_datinggift layout. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up the back image, the tab layout and the view
 * pager by ID, and then calls the constructor with them and the LinearLayout root. Code that
 * already holds an inflated tree can call bind directly. Either way, a missing view ends in an
 * exception, so bind never returns a binding with a null field.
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
 * Binds activity_datinggift: every field below is required and points into the tree rooted at rootView.
 */
public final class ActivityDatinggiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the references as given, with no lookups or null checks, so the non-null contract rests
   * on callers such as bind.
   */
  public ActivityDatinggiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull QFSlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatinggiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatinggiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only lends layout params. Attaching
    // is done by hand below, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_datinggift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatinggiftBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leaves id on the lookup that
    // failed. The message below then names the first missing view, checked in the order btn_back,
    // tab_layout, view_pager.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new ActivityDatinggiftBinding((LinearLayout) rootView, btnBack, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
