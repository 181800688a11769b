/*
 * Binds layout_set_cover, a RelativeLayout root that contains a single RecyclerView bound as
 * rvChooseList. Both inflate overloads inflate the layout without attaching, optionally add it to
 * the parent, and pass it to bind. bind resolves the list by id and throws if it is absent.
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

public final class LayoutSetCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChooseList;

  public LayoutSetCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvChooseList) {
    this.rootView = rootView;
    this.rvChooseList = rvChooseList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_set_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child lookup, so any failure always reports rv_choose_list.
      id = R.id.rv_choose_list;
      RecyclerView rvChooseList = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the list was
      // found.
      return new LayoutSetCoverBinding((RelativeLayout) rootView, rvChooseList);
    }
    // getResourceName converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
