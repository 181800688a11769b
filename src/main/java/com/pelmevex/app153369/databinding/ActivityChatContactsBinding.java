/*
 * Gives typed access to the views of the activity_chat_contacts layout: a LinearLayout root
 * holding a toolbar with two title texts and a finish icon, an indexable list and a search list.
 * Both inflate overloads build the tree from the layout and pass it to bind. bind checks each
 * required child by ID and packs the children with the root into a holder whose fields are set
 * once. The root is recorded twice, as rootView and as containerLayout.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.IndexableRecyclerView;
import com.pelmevex.app153369.wedgit.SearchRecyclerView;

public final class ActivityChatContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final IndexableRecyclerView recyclerView;

  @NonNull
  public final SearchRecyclerView recyclerViewSearch;

  @NonNull
  public final ImageView rlFinish;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Assigns the views as given, with no null checks; bind is the path that guarantees every field
   * is set.
   */
  public ActivityChatContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull IndexableRecyclerView recyclerView,
      @NonNull SearchRecyclerView recyclerViewSearch, @NonNull ImageView rlFinish,
      @NonNull Toolbar toolBar, @NonNull TextView tvRightTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
    this.tvRightTitle = tvRightTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false yields layout params that fit parent,
    // while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.activity_chat_contacts, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatContactsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Unlike the bottom-bar binding, the root cast comes before any lookup, so a
      // non-LinearLayout root fails with ClassCastException before any missing child can be
      // reported.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // recyclerView and recyclerView_search are separate IDs, and both must be present; a layout
      // with only one list fails here or at the next step.
      id = R.id.recyclerView;
      IndexableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_search;
      SearchRecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      ImageView rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityChatContactsBinding((LinearLayout) rootView, containerLayout, recyclerView,
          recyclerViewSearch, rlFinish, toolBar, tvRightTitle, tvToolbarTitle);
    }
    // id still holds the ID of the lookup that broke out, so the message names the first absent
    // view in the order searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
