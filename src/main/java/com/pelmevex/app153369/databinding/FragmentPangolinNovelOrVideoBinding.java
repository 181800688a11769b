/*
 * Gives typed access to the fragment_pangolin_novel_or_video layout. The fields are four
 * FrameLayouts (fl_container, fragment_container, grid_frame, web_layout_pangolin), a MainTabBar,
 * a ProgressBar, an AllowSwipeRefreshLayout, and contentLayout, which is the root itself. inflate
 * creates the tree and calls bind. bind resolves seven child views in a fixed order, so a missing
 * view aborts construction and is reported by name. Every field is final and assigned once in the
 * constructor, so callers can keep the binding and read views without null checks.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.AllowSwipeRefreshLayout;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentPangolinNovelOrVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout gridFrame;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MainTabBar mainTabBarCloud;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AllowSwipeRefreshLayout swPangolin;

  @NonNull
  public final FrameLayout webLayoutPangolin;

  public FragmentPangolinNovelOrVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout gridFrame, @NonNull LinearLayout contentLayout,
      @NonNull MainTabBar mainTabBarCloud, @NonNull ProgressBar progressBar,
      @NonNull AllowSwipeRefreshLayout swPangolin, @NonNull FrameLayout webLayoutPangolin) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.fragmentContainer = fragmentContainer;
    this.gridFrame = gridFrame;
    this.contentLayout = contentLayout;
    this.mainTabBarCloud = mainTabBarCloud;
    this.progressBar = progressBar;
    this.swPangolin = swPangolin;
    this.webLayoutPangolin = webLayoutPangolin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPangolinNovelOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPangolinNovelOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pangolin_novel_or_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPangolinNovelOrVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in declaration order: fl_container, fragment_container, grid_frame,
      // mainTabBar_cloud, progressbar_pangolin, sw_pangolin, web_layout_pangolin. If
      // fragment_container and sw_pangolin are both absent, only fragment_container is named,
      // because the block is left at the first null.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.grid_frame;
      FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      // contentLayout is the root cast to LinearLayout, not a lookup. It therefore cannot fail
      // here, it refers to the same object as rootView, and the cast throws ClassCastException for
      // a non-LinearLayout root.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.mainTabBar_cloud;
      MainTabBar mainTabBarCloud = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBarCloud == null) {
        break missingId;
      }

      // The ID progressbar_pangolin feeds the field progressBar, so the error message uses the
      // resource name, not the field name.
      id = R.id.progressbar_pangolin;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sw_pangolin;
      AllowSwipeRefreshLayout swPangolin = ViewBindings.findChildViewById(rootView, id);
      if (swPangolin == null) {
        break missingId;
      }

      id = R.id.web_layout_pangolin;
      FrameLayout webLayoutPangolin = ViewBindings.findChildViewById(rootView, id);
      if (webLayoutPangolin == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two FrameLayout arguments
      // would still compile but would bind the wrong container to each field.
      return new FragmentPangolinNovelOrVideoBinding((LinearLayout) rootView, flContainer,
          fragmentContainer, gridFrame, contentLayout, mainTabBarCloud, progressBar, swPangolin,
          webLayoutPangolin);
    }
    // Reached only by a break, with id holding the first ID that was not found. getResourceName
    // turns it into a readable name, or throws Resources.NotFoundException if the ID has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
