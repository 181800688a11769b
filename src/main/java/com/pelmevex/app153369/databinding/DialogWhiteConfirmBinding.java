/*
 * Binds dialog_white_confirm: an avatar image, five text fields, and cancel and ok buttons in a
 * LinearLayout root. The inflate overloads create the tree, and bind fetches the eight children in
 * declaration order. The holder is assembled only after every one is found. The avatar and the two
 * buttons are typed with RImageView and VariableStateButton, so the layout must declare those
 * classes or subclasses for the typed lookups to succeed.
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
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.qianfanyun.qfui.rlayout.RImageView;

/**
 * Binds dialog_white_confirm: every field below is required and points into the tree rooted at rootView.
 */
public final class DialogWhiteConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field is typed as RImageView rather than ImageView, so a plain ImageView in the layout
   * would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RImageView imvAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvH5Name;

  @NonNull
  public final TextView tvDes;

  /**
   * Both buttons share the VariableStateButton type; this binding only stores them and sets no
   * state.
   */
  @NonNull
  public final VariableStateButton btnCancel;

  @NonNull
  public final VariableStateButton btnOk;

  public DialogWhiteConfirmBinding(@NonNull LinearLayout rootView, @NonNull RImageView imvAvatar, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvUserInfo, @NonNull TextView tvH5Name, @NonNull TextView tvDes, @NonNull VariableStateButton btnCancel, @NonNull VariableStateButton btnOk) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUserInfo = tvUserInfo;
    this.tvH5Name = tvH5Name;
    this.tvDes = tvDes;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhiteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the caller to place getRoot() wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhiteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_white_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhiteConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Eight checks run in the order the fields are declared. If tv_phone and btn_ok are both
    // absent, only tv_phone is reported, because the block exits at the first miss.
    missingId: {
      id = R.id.imv_avatar;
      RImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_h5_name;
      TextView tvH5Name = ViewBindings.findChildViewById(rootView, id);
      if (tvH5Name == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      VariableStateButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      VariableStateButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new DialogWhiteConfirmBinding((LinearLayout) rootView, imvAvatar, tvName, tvPhone, tvUserInfo, tvH5Name, tvDes, btnCancel, btnOk);
    }
    // The name comes from the R id, so the message reads like com.pelmevex.app153369:id/btn_ok
    // when the ok button alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
