/*
 * Inflates the info_flow_item_divider_short_thread_left resource and keeps only its root view.
 * Either inflate overload ends in bind, which does not look up any children.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app153369.R;

public final class InfoFlowItemDividerShortThreadLeftBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public InfoFlowItemDividerShortThreadLeftBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent; parent only supplies layout
    // parameters, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.info_flow_item_divider_short_thread_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadLeftBinding bind(@NonNull View rootView) {
    // Only null is rejected; a root of any View type is wrapped as is, with no cast or child
    // lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoFlowItemDividerShortThreadLeftBinding(rootView);
  }
}
