/*
 * Holds typed references to the views of the fragment_pai_near_dynamic layout: a LinearLayout root
 * and one QfPullRefreshRecycleView list. Both inflate overloads end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind looks up the list view, and if it is missing
 * no binding is built and an exception names the absent ID.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.QfPullRefreshRecycleView;

public final class FragmentPaiNearDynamicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QfPullRefreshRecycleView recyclerView;

  public FragmentPaiNearDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull QfPullRefreshRecycleView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaiNearDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaiNearDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The view is added only when the caller asks for it, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pai_near_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaiNearDynamicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path, and id still holds the ID
    // that was not found when the block is left.
    missingId: {
      id = R.id.recyclerView;
      QfPullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new FragmentPaiNearDynamicBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
