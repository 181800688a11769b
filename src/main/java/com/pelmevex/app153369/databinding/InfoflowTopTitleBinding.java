/*
 * Inflates the infoflow_top_title resource and wraps its RelativeLayout root with the required
 * TextView title. Both inflate overloads end in bind, which finds title by ID and throws if it is
 * absent.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class InfoflowTopTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  public InfoflowTopTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoflowTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoflowTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; parent only supplies
    // layout parameters here, and the attach step below needs it non-null.
    View root = inflater.inflate(R.layout.infoflow_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoflowTopTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // A missing title breaks out of this block with id equal to R.id.title, so the exception
    // message names that resource.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; a different root type would
      // throw ClassCastException here.
      return new InfoflowTopTitleBinding((RelativeLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
