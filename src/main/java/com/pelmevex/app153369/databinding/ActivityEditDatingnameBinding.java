/*
 * Binds the activity_edit_datingname layout: a back image, a save text view, an editable name
 * field, a copy text view and a recycler view of names, all under a LinearLayout root. inflate
 * creates the tree and delegates to bind. bind resolves each ID in order and constructs the
 * binding only when every one is found, throwing with the first missing ID otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

/**
 * Binds activity_edit_datingname: every field below is required and points into the tree rooted at rootView.
 */
public final class ActivityEditDatingnameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final RecyclerView rvNames;

  /**
   * Accepts the six references without checking them; only bind verifies that each lookup
   * succeeded.
   */
  public ActivityEditDatingnameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvSave, @NonNull EditText etName, @NonNull TextView tvCopy, @NonNull RecyclerView rvNames) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.etName = etName;
    this.tvCopy = tvCopy;
    this.rvNames = rvNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDatingnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDatingnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done manually afterwards, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_datingname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDatingnameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves the failing ID in place for
    // the message. For example, a missing tv_copy is reported after iv_back, tv_save and et_name
    // have already been found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      // The generic lookup result is assigned to EditText, so a view with this ID that is not an
      // EditText throws ClassCastException here instead of taking the null branch.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.rv_names;
      RecyclerView rvNames = ViewBindings.findChildViewById(rootView, id);
      if (rvNames == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEditDatingnameBinding((LinearLayout) rootView, ivBack, tvSave, etName, tvCopy, rvNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
