/*
 * Binds the check-code dialog layout, whose RelativeLayout root holds a code EditText, a close
 * ImageView and a confirm TextView. inflate builds layout_check_code_dialog and passes the root to
 * bind, which finds the three views in order and stores them in typed fields. A missing view stops
 * bind with a NullPointerException naming its id.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class LayoutCheckCodeDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final TextView tvConfirm;

  public LayoutCheckCodeDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView imvClose, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.imvClose = imvClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root instead of the parent. addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_check_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckCodeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast comes only after all three lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every id is present.
      return new LayoutCheckCodeDialogBinding((RelativeLayout) rootView, etCode, imvClose,
          tvConfirm);
    }
    // id holds the first lookup that failed. If et_code is found but imv_close is not, the message
    // names imv_close and tv_confirm is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
