/*
 * Binds an image section layout: a LinearLayout root, reused as rootContainer, holding an inner
 * LinearLayout rl_image, a RecyclerView rv_add_image and two TextViews. inflate builds
 * layout_classify_info_image, and bind casts the root, then finds rl_image, rv_add_image, tv_image
 * and tv_not_null in that order, stopping at the first missing one. The returned binding gives
 * typed access to all six references.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class LayoutClassifyInfoImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, filled from one cast of the root in bind.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout rlImage;

  @NonNull
  public final RecyclerView rvAddImage;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvNotNull;

  public LayoutClassifyInfoImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout rlImage,
      @NonNull RecyclerView rvAddImage, @NonNull TextView tvImage, @NonNull TextView tvNotNull) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.rlImage = rlImage;
    this.rvAddImage = rvAddImage;
    this.tvImage = tvImage;
    this.tvNotNull = tvNotNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attach stays false so the layout root is returned,
    // and addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_classify_info_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyInfoImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens first, before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.rl_image;
      LinearLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rv_add_image;
      RecyclerView rvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_not_null;
      TextView tvNotNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNull == null) {
        break missingId;
      }

      return new LayoutClassifyInfoImageBinding((LinearLayout) rootView, rootContainer, rlImage,
          rvAddImage, tvImage, tvNotNull);
    }
    // For example, with rl_image and rv_add_image found but tv_image absent, id is R.id.tv_image
    // and tv_not_null is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
