/*
 * Gives typed access to the views of the activity_password_login layout. bind looks up one child,
 * the WindowInsertFrameLayout container, by id. Its root is exposed twice: as root and again as
 * rootFrame, both the same FrameLayout object. inflate builds the tree and passes it to bind,
 * which throws if the container is absent.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.WindowInsertFrameLayout;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final WindowInsertFrameLayout flContainer;

  /**
   * Holds the same instance as root, because the layout's top element itself carries this name
   * rather than a child.
   */
  @NonNull
  public final FrameLayout rootFrame;

  public ActivityPasswordLoginBinding(@NonNull FrameLayout root,
      @NonNull WindowInsertFrameLayout flContainer, @NonNull FrameLayout rootFrame) {
    this.root = root;
    this.flContainer = flContainer;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches it when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      // This is the only lookup that can fail, so it is also the only id the error message can
      // report.
      WindowInsertFrameLayout flContainer =
          (WindowInsertFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // No lookup is needed, since the root view is the view; a missing or non-FrameLayout root
      // can't be caught by the null check.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new ActivityPasswordLoginBinding((FrameLayout) rootView, flContainer, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
