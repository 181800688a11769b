/*
 * Inflates the highlight_pai_friend resource and wraps its RelativeLayout root together with its
 * one required image child, ivText. Both inflate overloads end in bind, which looks that child up
 * by ID and throws if it is absent.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class HighlightPaiFriendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivText;

  public HighlightPaiFriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivText) {
    this.rootView = rootView;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightPaiFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightPaiFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of parent; parent, when
    // given, only supplies layout parameters before the optional addView below.
    View root = inflater.inflate(R.layout.highlight_pai_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightPaiFriendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // With only one lookup, the sole way to reach the throw is a missing iv_text, so the message
    // always names that ID.
    missingId: {
      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout.
      return new HighlightPaiFriendBinding((RelativeLayout) rootView, ivText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
