/*
 * Wraps the fragment_guide_image layout, which exposes no child views by ID, so the holder carries
 * only its LinearLayout root. inflate builds the tree, and bind only checks and casts the root.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app153369.R;

public final class FragmentGuideImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentGuideImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideImageBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation. A non-null
    // root that is not a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGuideImageBinding((LinearLayout) rootView);
  }
}
