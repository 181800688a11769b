/*
 * Binds activity_summary: a back icon, an EditText for the summary, and delete and confirm
 * TextViews. inflate produces the tree, and bind resolves these four children by id in order. The
 * holder is built only when all four are present. The first absent child is reported by resource
 * name in a NullPointerException, and the root is cast to LinearLayout.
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
 * Binds activity_summary: every field below is required and points into the tree rooted at rootView.
 */
public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The EditText is handed back as found; this class sets no text or listener on it.
   */
  @NonNull
  public final EditText summaryInput;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView confirm;

  public ActivitySummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull EditText summaryInput, @NonNull TextView delete, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.back = back;
    this.summaryInput = summaryInput;
    this.delete = delete;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed while attachToRoot stays false, so the root's layout_ attributes resolve
    // against parent's type without attaching it yet.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.summary_input;
      EditText summaryInput = ViewBindings.findChildViewById(rootView, id);
      if (summaryInput == null) {
        break missingId;
      }

      // delete and confirm are TextViews. A layout element of an unrelated type would make this
      // assignment throw ClassCastException.
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new ActivitySummaryBinding((LinearLayout) rootView, back, summaryInput, delete, confirm);
    }
    // When only the confirm view is missing, the message reads Missing required view with ID:
    // com.pelmevex.app153369:id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
