/*
 * Binds layout_publish_floatview, a RelativeLayout root that holds a background RRelativeLayout,
 * an RImageView, a LinearLayout named llFailed, a ColorfulRingProgressView and an RTextView.
 * inflate creates the tree without attaching, optionally adds it to the parent, and calls bind.
 * bind looks up the five children in a fixed order and stops at the first one missing, so ids
 * after a failed one are never checked. The root itself also serves as itemContent.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.sectorprogressview.ColorfulRingProgressView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class LayoutPublishFloatviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RRelativeLayout bg;

  @NonNull
  public final RImageView imageBg;

  /**
   * Holds the same RelativeLayout instance as rootView.
   */
  @NonNull
  public final RelativeLayout itemContent;

  @NonNull
  public final LinearLayout llFailed;

  @NonNull
  public final ColorfulRingProgressView progressFloatview;

  @NonNull
  public final RTextView tvNumber;

  public LayoutPublishFloatviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RRelativeLayout bg, @NonNull RImageView imageBg,
      @NonNull RelativeLayout itemContent, @NonNull LinearLayout llFailed,
      @NonNull ColorfulRingProgressView progressFloatview, @NonNull RTextView tvNumber) {
    this.rootView = rootView;
    this.bg = bg;
    this.imageBg = imageBg;
    this.itemContent = itemContent;
    this.llFailed = llFailed;
    this.progressFloatview = progressFloatview;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishFloatviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishFloatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the inflated layout rather than the parent; when attaching
    // is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_publish_floatview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishFloatviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the error names. For example, if both image_bg and
    // tv_number are absent, the image_bg check fails first and the message names only image_bg.
    missingId: {
      id = R.id.bg;
      RRelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.image_bg;
      RImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a RelativeLayout throws ClassCastException
      // here, after bg and image_bg have already been found.
      RelativeLayout itemContent = (RelativeLayout) rootView;

      id = R.id.ll_failed;
      LinearLayout llFailed = ViewBindings.findChildViewById(rootView, id);
      if (llFailed == null) {
        break missingId;
      }

      id = R.id.progress_floatview;
      // findChildViewById infers its return type from the assignment, so a view with this id but a
      // different class fails with ClassCastException instead of the missing-id exception.
      ColorfulRingProgressView progressFloatview = ViewBindings.findChildViewById(rootView, id);
      if (progressFloatview == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new LayoutPublishFloatviewBinding((RelativeLayout) rootView, bg, imageBg, itemContent,
          llFailed, progressFloatview, tvNumber);
    }
    // id still holds the last id assigned before the failed check, so this resolves the name of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
