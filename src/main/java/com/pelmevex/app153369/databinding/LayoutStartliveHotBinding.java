/*
 * Binds layout_startlive_hot, a LinearLayout whose only looked-up child is the tvHot text. It can
 * be inflated on its own. LayoutStartliveInfoBinding.bind also uses it by passing its hot_layout
 * container to bind here.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

/**
 * Binds layout_startlive_hot: every field below is required and points into the tree rooted at rootView.
 */
public final class LayoutStartliveHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHot;

  public LayoutStartliveHotBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartliveHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartliveHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_startlive_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartliveHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing tv_hot is the only case that reaches the throw. When this binding is nested,
      // that exception propagates out of the outer bind unchanged.
      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      return new LayoutStartliveHotBinding((LinearLayout) rootView, tvHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
