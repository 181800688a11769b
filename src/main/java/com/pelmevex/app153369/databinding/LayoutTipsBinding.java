/*
 * Wraps layout_tips with only its root; bind does no child lookups and just casts the given view
 * to RelativeLayout.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app153369.R;

/**
 * Binds layout_tips, included by activity_pai_friend as rl_tips; its only bound view is the root.
 */
public final class LayoutTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutTipsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, since there is nothing to look up. It throws a
    // NullPointerException whose message is just rootView, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a RelativeLayout fails this cast with ClassCastException.
    return new LayoutTipsBinding((RelativeLayout) rootView);
  }
}
