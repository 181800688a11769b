/*
 * Gives typed access to the views of the activity_pangolin_gridvideo layout: a toolbar, a title
 * text, a RelativeLayout named for finishing, and a frame container under a LinearLayout root.
 * inflate creates the tree and always ends in bind. bind resolves the four children by id in a
 * fixed order and either returns the complete binding or throws for the first id it cannot find.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class ActivityPangolinGridvideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout finishGridVideo;

  @NonNull
  public final FrameLayout gridFrame;

  @NonNull
  public final TextView titleGridVideo;

  @NonNull
  public final Toolbar toolBarGridVideo;

  /**
   * Takes the views as already resolved and does not check them; bind is the path that checks that
   * each one exists.
   */
  public ActivityPangolinGridvideoBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout finishGridVideo, @NonNull FrameLayout gridFrame,
      @NonNull TextView titleGridVideo, @NonNull Toolbar toolBarGridVideo) {
    this.root = root;
    this.finishGridVideo = finishGridVideo;
    this.gridFrame = gridFrame;
    this.titleGridVideo = titleGridVideo;
    this.toolBarGridVideo = toolBarGridVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPangolinGridvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPangolinGridvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. attachToParent then decides whether
    // addView runs, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pangolin_gridvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPangolinGridvideoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the error path after it can still read the
    // id of the lookup that failed.
    int id;
    missingId: {
      // Lookups run in the order finish, frame, title, toolbar, and the first one that returns
      // null ends the search. If both the frame and the toolbar are missing, only grid_frame is
      // reported.
      id = R.id.finish_grid_video;
      RelativeLayout finishGridVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (finishGridVideo == null) {
        break missingId;
      }

      id = R.id.grid_frame;
      FrameLayout gridFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      id = R.id.title_grid_video;
      TextView titleGridVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleGridVideo == null) {
        break missingId;
      }

      id = R.id.tool_bar_grid_video;
      Toolbar toolBarGridVideo = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBarGridVideo == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityPangolinGridvideoBinding((LinearLayout) rootView, finishGridVideo,
          gridFrame, titleGridVideo, toolBarGridVideo);
    }
    // getResourceName turns the int id back into its package:id/name form, which makes the message
    // readable, e.g. ending in id/title_grid_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
