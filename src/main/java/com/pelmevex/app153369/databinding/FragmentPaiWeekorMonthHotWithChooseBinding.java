/*
 * Binds the fragment_pai__weekor_month_hot_with_choose layout to a LinearLayout root, a MainTabBar
 * and a PullRefreshRecycleView. That list type is the qfui library widget, not the app's own
 * QfPullRefreshRecycleView, so code that reaches recyclerView gets that library widget's methods.
 * bind looks up the tab bar first and the list second, and stops at the first one missing.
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

import com.pelmevex.app153369.R;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class FragmentPaiWeekorMonthHotWithChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final PullRefreshRecycleView recyclerView;

  public FragmentPaiWeekorMonthHotWithChooseBinding(@NonNull LinearLayout rootView,
      @NonNull MainTabBar mainTabBar, @NonNull PullRefreshRecycleView recyclerView) {
    this.rootView = rootView;
    this.mainTabBar = mainTabBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaiWeekorMonthHotWithChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaiWeekorMonthHotWithChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the choice of attaching with the caller. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pai__weekor_month_hot_with_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaiWeekorMonthHotWithChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order matters only for the error message. If both views are absent, only
      // mainTabBar is reported, because the block is left at the first null.
      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // id now holds R.id.recyclerView, so a failure here names that view and not the tab bar.
      PullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentPaiWeekorMonthHotWithChooseBinding((LinearLayout) rootView, mainTabBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
