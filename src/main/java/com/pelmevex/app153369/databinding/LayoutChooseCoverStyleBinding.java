/*
 * Binds the cover-style chooser layout: inflate builds layout_choose_cover_style, and bind
 * requires a single RecyclerView, recycleview_choose_style, under a RelativeLayout root. The
 * binding holds only these two references.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class LayoutChooseCoverStyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleviewChooseStyle;

  public LayoutChooseCoverStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleviewChooseStyle) {
    this.rootView = rootView;
    this.recycleviewChooseStyle = recycleviewChooseStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseCoverStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCoverStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's LayoutParams from it. false keeps the
    // returned view the layout root, and attaching is done below.
    View root = inflater.inflate(R.layout.layout_choose_cover_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCoverStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // There is only one lookup, so a failure message always names recycleview_choose_style.
      id = R.id.recycleview_choose_style;
      RecyclerView recycleviewChooseStyle = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewChooseStyle == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked last, after the list has been found.
      return new LayoutChooseCoverStyleBinding((RelativeLayout) rootView, recycleviewChooseStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
