/*
 * Wraps a layout whose root is a single FrameLayout with no looked-up children. The binding stores
 * that root twice: once as rootView and once as rootCopy. inflate builds the tree from
 * activity_other_zhibu and hands it to bind.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app153369.R;

public final class ActivityOtherZhibuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootCopy;

  public ActivityOtherZhibuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootCopy) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherZhibuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherZhibuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_zhibu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherZhibuBinding bind(@NonNull View rootView) {
    // Explicit check despite the NonNull annotation: a null root throws a NullPointerException
    // whose message is simply "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootCopy is the same object as rootView, not a separate view. The cast throws
    // ClassCastException for a non-FrameLayout root.
    FrameLayout rootCopy = (FrameLayout) rootView;

    return new ActivityOtherZhibuBinding((FrameLayout) rootView, rootCopy);
  }
}
