/*
 * Binds a layout whose root is itself a QFSlidingTabLayout: inflate builds layout_chat_tab and
 * bind wraps that root, exposing it twice, as rootView and tabLayout, with no child lookups.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app153369.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class LayoutChatTabBinding implements ViewBinding {
  @NonNull
  public final QFSlidingTabLayout rootView;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  public LayoutChatTabBinding(@NonNull QFSlidingTabLayout rootView,
      @NonNull QFSlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public QFSlidingTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatTabBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-id lookups used by other bindings, so a
    // null root fails here with the message rootView instead of in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is any other view type.
    QFSlidingTabLayout tabLayout = (QFSlidingTabLayout) rootView;

    return new LayoutChatTabBinding((QFSlidingTabLayout) rootView, tabLayout);
  }
}
