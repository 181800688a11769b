/*
 * View binding for activity_accessory_select. inflate inflates the layout and hands it to bind,
 * which looks up seven child ids in order. bind throws a NullPointerException naming the first id
 * that is absent, and otherwise wraps the views with the root cast to LinearLayout.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

/**
 * Binds activity_accessory_select: every field below is required and points into the tree rooted at rootView.
 */
public final class ActivityAccessorySelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout selectFileLayout;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final EditText renameInput;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView uploadButton;

  /**
   * Stores the views as given and checks nothing, unlike bind.
   */
  public ActivityAccessorySelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayout selectFileLayout, @NonNull TextView fileNameText, @NonNull EditText renameInput, @NonNull LinearLayout rewardLayout, @NonNull TextView rewardText, @NonNull TextView uploadButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.selectFileLayout = selectFileLayout;
    this.fileNameText = fileNameText;
    this.renameInput = renameInput;
    this.rewardLayout = rewardLayout;
    this.rewardText = rewardText;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes have nothing to apply to and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params, then added only when
    // attachToParent is true; a null parent with true throws.
    View root = inflater.inflate(R.layout.activity_accessory_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessorySelectBinding bind(@NonNull View rootView) {
    // Tracks the current id, so the error after a break names the missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.select_file_layout;
      // Found as a LinearLayout; a view of another type under this id throws ClassCastException.
      LinearLayout selectFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectFileLayout == null) {
        break missingId;
      }

      id = R.id.file_name_text;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.rename_input;
      // Typed as EditText, so the view with this id must be an EditText or a subclass.
      EditText renameInput = ViewBindings.findChildViewById(rootView, id);
      if (renameInput == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.upload_button;
      // Bound as a TextView, so any TextView subclass under this id fits.
      TextView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; the cast requires a LinearLayout root.
      return new ActivityAccessorySelectBinding((LinearLayout) rootView, backButton, selectFileLayout, fileNameText, renameInput, rewardLayout, rewardText, uploadButton);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
