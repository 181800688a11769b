/*
 * Gives typed access to the views of the activity_pangolin_fullvideo layout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up the two FrameLayout children by
 * id and returns them together with the RelativeLayout root, or throws, so it never returns a
 * partly filled binding.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class ActivityPangolinFullvideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout drawStyle1Frame;

  @NonNull
  public final FrameLayout drawStyle1Frame2;

  public ActivityPangolinFullvideoBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout drawStyle1Frame, @NonNull FrameLayout drawStyle1Frame2) {
    this.root = root;
    this.drawStyle1Frame = drawStyle1Frame;
    this.drawStyle1Frame2 = drawStyle1Frame2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPangolinFullvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPangolinFullvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching is done by the explicit addView below, and attachToParent true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.activity_pangolin_fullvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPangolinFullvideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. Because id still holds the id
    // just tried, the message names the first missing view.
    missingId: {
      id = R.id.draw_style1_frame;
      FrameLayout drawStyle1Frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame == null) {
        break missingId;
      }

      id = R.id.draw_style1_frame2;
      FrameLayout drawStyle1Frame2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame2 == null) {
        break missingId;
      }

      // Assumes the layout's top element is a RelativeLayout; a different root type gives a
      // ClassCastException here.
      return new ActivityPangolinFullvideoBinding((RelativeLayout) rootView, drawStyle1Frame,
          drawStyle1Frame2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
