/*
 * Binds layout_startlive_info: a nested hot panel, a tvLookNum text and a close icon. bind looks
 * up hot_layout first and wraps it at once with LayoutStartliveHotBinding.bind, then finds
 * tv_look_num and iv_close. ActivityStartliveBinding reaches this class the same way, through its
 * live_info_layout container.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

/**
 * Binds layout_startlive_info: every field below is required and points into the tree rooted at rootView.
 */
public final class LayoutStartliveInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is a binding object rather than a view; its getRoot() is the hot_layout container
   * found inside this layout.
   */
  @NonNull
  public final LayoutStartliveHotBinding hotLayout;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final ImageView ivClose;

  public LayoutStartliveInfoBinding(@NonNull LinearLayout rootView, @NonNull LayoutStartliveHotBinding hotLayout, @NonNull TextView tvLookNum, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.hotLayout = hotLayout;
    this.tvLookNum = tvLookNum;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartliveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartliveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_startlive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartliveInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hot_layout;
      View hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }
      // If hot_layout exists but lacks tv_hot, the nested bind throws naming tv_hot, and this
      // method never checks tv_look_num.
      LayoutStartliveHotBinding binding_hotLayout = LayoutStartliveHotBinding.bind(hotLayout);

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // iv_close is searched only under this layout's root, so an iv_close elsewhere in an
      // enclosing screen is not picked up here.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new LayoutStartliveInfoBinding((LinearLayout) rootView, binding_hotLayout, tvLookNum, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
