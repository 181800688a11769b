/*
 * Binds the dialog_ccb_white_confirm layout: an RLinearLayout root with two VariableStateButtons,
 * an RImageView avatar, an ImageView selector and six TextViews. inflate builds the tree and
 * passes its root to bind. bind looks up the ten children in field order. It either constructs the
 * binding with all of them or throws for the first one it cannot find, so callers never see a
 * partly filled binding.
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
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class DialogCcbWhiteConfirmBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  /**
   * The layout must declare VariableStateButton for btn_cancel and btn_ok. A plain Button with
   * these IDs would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final VariableStateButton btnCancel;

  @NonNull
  public final VariableStateButton btnOk;

  /**
   * Typed as RImageView and not ImageView, so the avatar view in the layout must be that class or
   * a subclass.
   */
  @NonNull
  public final RImageView imvAvatar;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvH5Name;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * The eleven parameters follow field order, and bind passes its locals in this same order.
   * Reordering parameters of the same type, such as the six TextViews, would silently swap views
   * without any compile error.
   */
  public DialogCcbWhiteConfirmBinding(@NonNull RLinearLayout rootView,
      @NonNull VariableStateButton btnCancel, @NonNull VariableStateButton btnOk,
      @NonNull RImageView imvAvatar, @NonNull ImageView ivSelector, @NonNull TextView tvAgreement,
      @NonNull TextView tvDes, @NonNull TextView tvH5Name, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imvAvatar = imvAvatar;
    this.ivSelector = ivSelector;
    this.tvAgreement = tvAgreement;
    this.tvDes = tvDes;
    this.tvH5Name = tvH5Name;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCcbWhiteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCcbWhiteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches manually below. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_ccb_white_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCcbWhiteConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ten lookups run from btn_cancel to tv_user_info. With both tv_name and tv_phone
      // missing, the break at tv_name means only tv_name is reported.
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

      id = R.id.imv_avatar;
      RImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_h5_name;
      TextView tvH5Name = ViewBindings.findChildViewById(rootView, id);
      if (tvH5Name == null) {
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

      // The root cast to RLinearLayout comes last, so a wrong root type is only detected after
      // every child lookup has succeeded.
      return new DialogCcbWhiteConfirmBinding((RLinearLayout) rootView, btnCancel, btnOk, imvAvatar,
          ivSelector, tvAgreement, tvDes, tvH5Name, tvName, tvPhone, tvUserInfo);
    }
    // The exception carries the resource name of the ID left in id, such as id/tv_des, which
    // locates the missing view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
