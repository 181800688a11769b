/*
 * Binds the activity_edit_pic layout under a RelativeLayout root. The thirteen child views are an
 * undo image, five text views (tuya, mask, club and two mask styles), an EditImage, the msvBack
 * image, a PenColorSwitch and four LinearLayout groups. inflate builds the tree from the layout
 * resource and hands it to bind. bind resolves the IDs one by one and builds the binding only
 * after all of them succeed. If any is absent, bind throws with that ID and returns nothing.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.photo.editpic.core.EditImage;
import com.pelmevex.app153369.activity.photo.editpic.core.PenColorSwitch;

/**
 * Holds the views of the activity_edit_pic layout.
 */
public final class ActivityEditPicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final TextView tuya;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvMskStyleOne;

  @NonNull
  public final TextView tvMskStyleTwo;

  @NonNull
  public final EditImage imgDoodle;

  @NonNull
  public final ImageView msvBack;

  @NonNull
  public final PenColorSwitch switchPen;

  @NonNull
  public final LinearLayout doodleLayout;

  @NonNull
  public final LinearLayout mask;

  @NonNull
  public final LinearLayout changeClipLayout;

  @NonNull
  public final LinearLayout bottomBtn;

  /**
   * Takes the root and thirteen views in lookup order and stores them without any checks; the
   * non-null guarantee comes only from bind.
   */
  public ActivityEditPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnUndo, @NonNull TextView tuya, @NonNull TextView tvMask, @NonNull TextView tvClub, @NonNull TextView tvMskStyleOne, @NonNull TextView tvMskStyleTwo, @NonNull EditImage imgDoodle, @NonNull ImageView msvBack, @NonNull PenColorSwitch switchPen, @NonNull LinearLayout doodleLayout, @NonNull LinearLayout mask, @NonNull LinearLayout changeClipLayout, @NonNull LinearLayout bottomBtn) {
    this.rootView = rootView;
    this.btnUndo = btnUndo;
    this.tuya = tuya;
    this.tvMask = tvMask;
    this.tvClub = tvClub;
    this.tvMskStyleOne = tvMskStyleOne;
    this.tvMskStyleTwo = tvMskStyleTwo;
    this.imgDoodle = imgDoodle;
    this.msvBack = msvBack;
    this.switchPen = switchPen;
    this.doodleLayout = doodleLayout;
    this.mask = mask;
    this.changeClipLayout = changeClipLayout;
    this.bottomBtn = bottomBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root itself.
    // Attaching follows manually and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_edit_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPicBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups stop at the first null. For example, if switch_pen is missing, the
    // eight lookups before it succeed, id holds R.id.switch_pen at the break, and doodle_layout,
    // mask, change_clip_layout and bottom_btn are never looked up.
    missingId: {
      id = R.id.btn_undo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.tuya;
      TextView tuya = ViewBindings.findChildViewById(rootView, id);
      if (tuya == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_club;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = R.id.tv_msk_style_one;
      TextView tvMskStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMskStyleOne == null) {
        break missingId;
      }

      id = R.id.tv_msk_style_two;
      TextView tvMskStyleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMskStyleTwo == null) {
        break missingId;
      }

      id = R.id.img_doodle;
      // The result is assigned to EditImage, so a view with this ID of another class fails with
      // ClassCastException rather than in the null check.
      EditImage imgDoodle = ViewBindings.findChildViewById(rootView, id);
      if (imgDoodle == null) {
        break missingId;
      }

      id = R.id.msv_back;
      ImageView msvBack = ViewBindings.findChildViewById(rootView, id);
      if (msvBack == null) {
        break missingId;
      }

      id = R.id.switch_pen;
      // As with img_doodle, the view with this ID must be a PenColorSwitch, or the assignment
      // throws ClassCastException.
      PenColorSwitch switchPen = ViewBindings.findChildViewById(rootView, id);
      if (switchPen == null) {
        break missingId;
      }

      id = R.id.doodle_layout;
      LinearLayout doodleLayout = ViewBindings.findChildViewById(rootView, id);
      if (doodleLayout == null) {
        break missingId;
      }

      id = R.id.mask;
      LinearLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.change_clip_layout;
      LinearLayout changeClipLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeClipLayout == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      // Unlike most layouts bound here, this root must be a RelativeLayout; any other class throws
      // ClassCastException at this cast.
      return new ActivityEditPicBinding((RelativeLayout) rootView, btnUndo, tuya, tvMask, tvClub, tvMskStyleOne, tvMskStyleTwo, imgDoodle, msvBack, switchPen, doodleLayout, mask, changeClipLayout, bottomBtn);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
