/*
 * Gives typed access to the views of the activity_chat_recently layout: a LinearLayout root with a
 * toolbar, finish and title texts, a right-side title, a main list and a search list. Both inflate
 * overloads build the tree and hand it to bind. bind resolves six children by ID, in a fixed
 * order, and packs them with the root into a holder whose fields are set once. containerLayout and
 * rootView refer to the same root object.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.SearchRecyclerView;

public final class ActivityChatRecentlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchRecyclerView recyclerViewSearch;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments without checking them; only bind ensures that each one is a real view.
   */
  public ActivityChatRecentlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull RecyclerView recyclerView,
      @NonNull SearchRecyclerView recyclerViewSearch, @NonNull Toolbar toolBar,
      @NonNull TextView tvFinish, @NonNull TextView tvRightTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.toolBar = toolBar;
    this.tvFinish = tvFinish;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attachToRoot gives parent-appropriate layout params
    // without attaching; attachment is decided by the flag just below.
    View root = inflater.inflate(R.layout.activity_chat_recently, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRecentlyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast precedes all lookups, so a root of another type throws ClassCastException before
      // any missing-ID check.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_search;
      SearchRecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported. If tv_finish and tv_title are both
      // absent, the break happens here and only tv_finish is named.
      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChatRecentlyBinding((LinearLayout) rootView, containerLayout, recyclerView,
          recyclerViewSearch, toolBar, tvFinish, tvRightTitle, tvTitle);
    }
    // id holds the last ID assigned before the break, so the message names the view whose lookup
    // failed, written as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
