/*
 * Binds the dialog_add_photo layout: a LinearLayout root holding a gallery TextView, a
 * take-picture LinearLayout, a cancel TextView and three further TextViews. inflate builds the
 * tree and hands its root to bind. bind checks the six IDs in field order and stops at the first
 * one that is absent. The fields are final, so a binding keeps the views it was built with.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class DialogAddPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOpenPhotoGallery;

  /**
   * Declared as a LinearLayout, so the view carrying btn_take_picture in the layout must be one.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnTakePicture;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstHint;

  @NonNull
  public final TextView tvFirstPhoto;

  public DialogAddPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOpenPhotoGallery, @NonNull LinearLayout btnTakePicture,
      @NonNull TextView cancel, @NonNull TextView tvFirst, @NonNull TextView tvFirstHint,
      @NonNull TextView tvFirstPhoto) {
    this.rootView = rootView;
    this.btnOpenPhotoGallery = btnOpenPhotoGallery;
    this.btnTakePicture = btnTakePicture;
    this.cancel = cancel;
    this.tvFirst = tvFirst;
    this.tvFirstHint = tvFirstHint;
    this.tvFirstPhoto = tvFirstPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place getRoot() in
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the layout's root. The manual addView below
    // then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are absent. If both cancel and
      // tv_first are missing, only cancel appears in the message, because the block breaks at the
      // first failure.
      id = R.id.btn_open_photo_gallery;
      TextView btnOpenPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPhotoGallery == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      LinearLayout btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_first_hint;
      TextView tvFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHint == null) {
        break missingId;
      }

      id = R.id.tv_first_photo;
      TextView tvFirstPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPhoto == null) {
        break missingId;
      }

      return new DialogAddPhotoBinding((LinearLayout) rootView, btnOpenPhotoGallery, btnTakePicture,
          cancel, tvFirst, tvFirstHint, tvFirstPhoto);
    }
    // getResourceName turns the int still held in id back into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
