/*
 * Binds the dialog_address layout: an RLinearLayout root with a close ImageView, an AddressPicker
 * and a save TextView. inflate creates the tree, and bind resolves the three children in that
 * order. bind returns the binding or throws at the first missing child. The binding only holds
 * references, and reading the picker's state goes through pickerDialogAddress.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.dialog.address.AddressPicker;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

/**
 * 地址选择
 */
public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialogAddress;

  /**
   * The view under picker_dialog_address must be an AddressPicker; any other class there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AddressPicker pickerDialogAddress;

  @NonNull
  public final TextView tvSaveDialogAddress;

  public DialogAddressBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivCloseDialogAddress, @NonNull AddressPicker pickerDialogAddress,
      @NonNull TextView tvSaveDialogAddress) {
    this.rootView = rootView;
    this.ivCloseDialogAddress = ivCloseDialogAddress;
    this.pickerDialogAddress = pickerDialogAddress;
    this.tvSaveDialogAddress = tvSaveDialogAddress;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root joins it below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close_dialog_address;
      ImageView ivCloseDialogAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogAddress == null) {
        break missingId;
      }

      id = R.id.picker_dialog_address;
      // Only reached after the close icon was found. A missing picker therefore reports
      // picker_dialog_address even if the save view is missing too.
      AddressPicker pickerDialogAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickerDialogAddress == null) {
        break missingId;
      }

      id = R.id.tv_save_dialog_address;
      TextView tvSaveDialogAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDialogAddress == null) {
        break missingId;
      }

      return new DialogAddressBinding((RLinearLayout) rootView, ivCloseDialogAddress,
          pickerDialogAddress, tvSaveDialogAddress);
    }
    // id still holds the last ID tried, so the message names exactly the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
