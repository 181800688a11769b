/*
 * Builds typed references to the fragment_guide_surfaceview layout: its LinearLayout root and one
 * SurfaceView. inflate creates the tree detached, attaches it by hand when asked, and then calls
 * bind. bind looks up surfaceview and throws a NullPointerException with that ID's resource name
 * if the view is absent.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class FragmentGuideSurfaceviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view is stored exactly as found. No surface callback is registered here, so any use of its
   * surface is left to the code that holds the binding.
   */
  @NonNull
  public final SurfaceView surfaceview;

  public FragmentGuideSurfaceviewBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView surfaceview) {
    this.rootView = rootView;
    this.surfaceview = surfaceview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideSurfaceviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideSurfaceviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_surfaceview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideSurfaceviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.surfaceview;
      SurfaceView surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      // This is reached only when surfaceview was found. The root cast to LinearLayout comes last
      // and throws ClassCastException for any other root class.
      return new FragmentGuideSurfaceviewBinding((LinearLayout) rootView, surfaceview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
