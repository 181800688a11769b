/*
 * Builds typed references to the fragment_gift_week_list layout: a FrameLayout root, its list, and
 * its swipe-refresh container. inflate always inflates detached, adds the root to the given parent
 * when asked, and then calls bind. bind resolves rv_content before srf_refresh and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class FragmentGiftWeekListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * This is the androidx SwipeRefreshLayout type, so the srf_refresh view in this layout may be
   * that class or any subclass of it.
   */
  @NonNull
  public final SwipeRefreshLayout srfRefresh;

  public FragmentGiftWeekListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout srfRefresh) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srfRefresh = srfRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftWeekListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftWeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done by hand
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_week_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftWeekListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      SwipeRefreshLayout srfRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srfRefresh == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the LinearLayout roots of the sibling bindings. A
      // root of another class fails with ClassCastException, and only after both lookups have
      // succeeded.
      return new FragmentGiftWeekListBinding((FrameLayout) rootView, rvContent, srfRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
