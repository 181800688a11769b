/*
 * Wraps the activity_pai_detail layout, whose root is a FrameLayout with no children bound by id.
 * The binding keeps that root under both rootView and rootCopy. Both inflate overloads funnel into
 * bind.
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

public final class ActivityPaiDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootCopy;

  public ActivityPaiDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootCopy) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pai_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiDetailBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView", even though
    // the parameter is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootCopy refers to the same FrameLayout as rootView. The cast throws ClassCastException if
    // the root has another type.
    FrameLayout rootCopy = (FrameLayout) rootView;

    return new ActivityPaiDetailBinding((FrameLayout) rootView, rootCopy);
  }
}
