/*
 * Gives typed access to the fragment_pai_newtopic layout: a back-button RelativeLayout, a Toolbar,
 * a QfPullRefreshRecycleView and a title TextView, plus contentLayout. Callers obtain an instance
 * from inflate or bind, and then read the public final fields, which never change after
 * construction. bind resolves the views one by one in a fixed order, and the first view that is
 * missing aborts the whole binding with a NullPointerException carrying that view's resource name.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.QfPullRefreshRecycleView;

public final class FragmentPaiNewtopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imbBack;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QfPullRefreshRecycleView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public FragmentPaiNewtopicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imbBack, @NonNull LinearLayout contentLayout,
      @NonNull Toolbar toolbar, @NonNull QfPullRefreshRecycleView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imbBack = imbBack;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaiNewtopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaiNewtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only contributes layout parameters. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_pai_newtopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaiNewtopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order and id is overwritten before each one. If both the
      // toolbar and tv_title are absent, for example, the block is left at the toolbar and only
      // pai_newtopic_toolbar is named in the error.
      id = R.id.pai_newtopic_imb_back;
      RelativeLayout imbBack = ViewBindings.findChildViewById(rootView, id);
      if (imbBack == null) {
        break missingId;
      }

      // contentLayout is not looked up. It is the root itself cast to LinearLayout, so it can
      // never be missing and is the same object as rootView.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.pai_newtopic_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      QfPullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded at this point, and the constructor only stores the references
      // it is given.
      return new FragmentPaiNewtopicBinding((LinearLayout) rootView, imbBack, contentLayout,
          toolbar, recyclerView, tvTitle);
    }
    // Control reaches here only through a break, so id is the ID of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
