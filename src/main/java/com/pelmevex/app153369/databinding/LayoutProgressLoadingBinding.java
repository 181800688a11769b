/*
 * Binds layout_progress_loading, a LinearLayout root that contains a message TextView. inflate
 * creates the tree without attaching, optionally adds it to the parent, and hands it to bind. bind
 * resolves the text view by id and, if it is absent, throws a NullPointerException naming the
 * missing id.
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

public final class LayoutProgressLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout instance as rootView.
   */
  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final TextView tvProgressbarMsg;

  public LayoutProgressLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgressbar, @NonNull TextView tvProgressbarMsg) {
    this.rootView = rootView;
    this.llProgressbar = llProgressbar;
    this.tvProgressbarMsg = tvProgressbarMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used as llProgressbar, so a cast supplies it without any lookup; a root
      // that is not a LinearLayout throws ClassCastException before the id check.
      LinearLayout llProgressbar = (LinearLayout) rootView;

      id = R.id.tv_progressbar_msg;
      TextView tvProgressbarMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressbarMsg == null) {
        break missingId;
      }

      return new LayoutProgressLoadingBinding((LinearLayout) rootView, llProgressbar,
          tvProgressbarMsg);
    }
    // Reached only after the lookup fails, when id holds R.id.tv_progressbar_msg, the single id
    // checked here; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
