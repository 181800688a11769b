/*
 * Binds a selection row layout: a RelativeLayout root, also exposed as rootContainer, with a
 * LinearLayout ll_name and three TextViews tv_not_null, tv_select and tv_select_content. inflate
 * builds layout_classify_info_select. bind finds ll_name, casts the root, then finds the three
 * TextViews, stopping at the first missing view. The returned object holds the six references for
 * callers.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class LayoutClassifyInfoSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llName;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tvNotNull;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectContent;

  public LayoutClassifyInfoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rootContainer,
      @NonNull TextView tvNotNull, @NonNull TextView tvSelect,
      @NonNull TextView tvSelectContent) {
    this.rootView = rootView;
    this.llName = llName;
    this.rootContainer = rootContainer;
    this.tvNotNull = tvNotNull;
    this.tvSelect = tvSelect;
    this.tvSelectContent = tvSelectContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyInfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attach stays false so the layout root is returned,
    // and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_classify_info_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyInfoSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type is seen only after ll_name is found.
      // If ll_name is missing, the missing-view error is thrown instead.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv_not_null;
      TextView tvNotNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNull == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_content;
      TextView tvSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContent == null) {
        break missingId;
      }

      return new LayoutClassifyInfoSelectBinding((RelativeLayout) rootView, llName, rootContainer,
          tvNotNull, tvSelect, tvSelectContent);
    }
    // With ll_name and tv_not_null present but tv_select absent, id is R.id.tv_select, and the
    // message is Missing required view with ID: followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
