/*
 * Binds layout_startlive_ready, a LinearLayout with two Buttons, startLiveButton and
 * readyActionButton. ActivityStartliveBinding binds two copies of it, one per container. Each
 * copy's bind searches only its own subtree, so the identical child ids in both copies do not
 * collide. inflate can also create a standalone copy.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

/**
 * Binds layout_startlive_ready: every field below is required and points into the tree rooted at rootView.
 */
public final class LayoutStartliveReadyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button startLiveButton;

  @NonNull
  public final Button readyActionButton;

  public LayoutStartliveReadyBinding(@NonNull LinearLayout rootView, @NonNull Button startLiveButton, @NonNull Button readyActionButton) {
    this.rootView = rootView;
    this.startLiveButton = startLiveButton;
    this.readyActionButton = readyActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartliveReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartliveReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_startlive_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartliveReadyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // start_live_button is checked before ready_action_button. When this binding is nested, a
      // failure here escapes through the outer bind with this inner id in the message.
      id = R.id.start_live_button;
      Button startLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (startLiveButton == null) {
        break missingId;
      }

      id = R.id.ready_action_button;
      Button readyActionButton = ViewBindings.findChildViewById(rootView, id);
      if (readyActionButton == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Passing the wrong container view to bind fails here
      // with a ClassCastException rather than the missing-view message.
      return new LayoutStartliveReadyBinding((LinearLayout) rootView, startLiveButton, readyActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
