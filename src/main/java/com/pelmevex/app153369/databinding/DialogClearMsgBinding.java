/*
 * Binds the dialog_clear_msg layout, a LinearLayout root with a cancel button and a clear-messages
 * button. Both inflate overloads end in bind. bind requires both buttons under the root, then
 * returns a binding whose three final fields reference those views.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class DialogClearMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClearMsg;

  public DialogClearMsgBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnClearMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearMsg = btnClearMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does that only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_clear_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Checked after btn_cancel, so the message names btn_clear_msg only when the cancel button
      // was present.
      id = R.id.btn_clear_msg;
      Button btnClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMsg == null) {
        break missingId;
      }

      return new DialogClearMsgBinding((LinearLayout) rootView, btnCancel, btnClearMsg);
    }
    // Converts the failed int ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
