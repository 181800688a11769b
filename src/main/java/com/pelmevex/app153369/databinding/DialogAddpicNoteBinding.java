/*
 * Binds dialog_addpic_note, whose root is an RLinearLayout holding a cancel TextView, a note
 * EditText and an ok TextView. The static inflate overloads create the tree and call bind. bind
 * resolves the children and throws if any is absent, so a returned binding always has all three
 * set.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class DialogAddpicNoteBinding implements ViewBinding {
  @NonNull
  public final com.qianfanyun.qfui.rlayout.RLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView ok;

  public DialogAddpicNoteBinding(
      @NonNull com.qianfanyun.qfui.rlayout.RLinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText etNote, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etNote = etNote;
    this.ok = ok;
  }

  @Override
  @NonNull
  public com.qianfanyun.qfui.rlayout.RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddpicNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddpicNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by hand below. If attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_addpic_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddpicNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Because id is updated before the lookup, a missing et_note leaves R.id.et_note in id, and
      // the message ends with id/et_note.
      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // If the root is not an RLinearLayout, this cast throws ClassCastException after all lookups
      // have passed.
      return new DialogAddpicNoteBinding((RLinearLayout) rootView, cancel, etNote, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
