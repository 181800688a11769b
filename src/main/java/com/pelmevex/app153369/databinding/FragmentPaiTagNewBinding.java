/*
 * Wraps the fragment_pai_tag_new layout with typed access to its RelativeLayout root and its
 * QfPullRefreshRecycleView. Instances come from inflate, which inflates and then binds, or
 * directly from bind on an existing root. A missing list view makes bind throw instead of
 * returning a partial object.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.QfPullRefreshRecycleView;

public final class FragmentPaiTagNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QfPullRefreshRecycleView recyclerView;

  public FragmentPaiTagNewBinding(@NonNull RelativeLayout rootView,
      @NonNull QfPullRefreshRecycleView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaiTagNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaiTagNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and addView attaches it afterwards only on request. A null
    // parent combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pai_tag_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaiTagNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the shared error path can name the missing view.
      id = R.id.recyclerView;
      QfPullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout at the top of the layout.
      return new FragmentPaiTagNewBinding((RelativeLayout) rootView, recyclerView);
    }
    // The resource name, such as the recyclerView entry, is appended to the message.
    // getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
