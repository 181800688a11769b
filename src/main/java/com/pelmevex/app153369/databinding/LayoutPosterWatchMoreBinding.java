/*
 * Wraps the view tree inflated from layout_poster_watch_more and gives typed access to its root
 * container, an image view and a text view. Both inflate overloads end in bind, and bind can also
 * be called directly on an existing view. bind resolves each child by id and throws if one is
 * absent, so a binding object exists only when every required view was found.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class LayoutPosterWatchMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWatchMore;

  /**
   * Holds the same ConstraintLayout instance as rootView, because bind casts the root itself
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final TextView tvWatchMore;

  public LayoutPosterWatchMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWatchMore, @NonNull ConstraintLayout itemContent,
      @NonNull TextView tvWatchMore) {
    this.rootView = rootView;
    this.ivWatchMore = ivWatchMore;
    this.itemContent = itemContent;
    this.tvWatchMore = tvWatchMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterWatchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterWatchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned rather than the parent, and
    // the parent only supplies layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_poster_watch_more, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterWatchMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path with id still set to the id that failed.
    // For example, if iv_watch_more is found but tv_watch_more is not, id equals
    // R.id.tv_watch_more and the message names that resource.
    missingId: {
      id = R.id.iv_watch_more;
      ImageView ivWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchMore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, before
      // tv_watch_more is checked.
      ConstraintLayout itemContent = (ConstraintLayout) rootView;

      id = R.id.tv_watch_more;
      TextView tvWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMore == null) {
        break missingId;
      }

      return new LayoutPosterWatchMoreBinding((ConstraintLayout) rootView, ivWatchMore,
          itemContent, tvWatchMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
