/*
 * Binds the drag-image chooser layout, whose RelativeLayout root doubles as the drag container and
 * holds a RecyclerView. inflate builds layout_choose_drag_image, and bind casts the root, finds
 * recyclerView and returns both, with dragLayout and rootView pointing at one object.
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

public final class LayoutChooseDragImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final RelativeLayout dragLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutChooseDragImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dragLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dragLayout = dragLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseDragImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseDragImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choose_drag_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseDragImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before id is first set, so a root of the wrong type throws
      // ClassCastException here and never reaches the missing-view message.
      RelativeLayout dragLayout = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutChooseDragImageBinding((RelativeLayout) rootView, dragLayout, recyclerView);
    }
    // Only the recyclerView lookup can break out of the block, so this message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
