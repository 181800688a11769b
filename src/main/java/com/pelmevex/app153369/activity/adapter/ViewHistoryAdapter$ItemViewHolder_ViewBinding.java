package com.pelmevex.app153369.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

public class ViewHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public ViewHistoryAdapter.ItemViewHolder target;

  @UiThread
  public ViewHistoryAdapter$ItemViewHolder_ViewBinding(ViewHistoryAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.content = Utils.f(source, R.ViewIds.content, "field 'content'", TextView.class);
    target.userName = Utils.f(source, R.ViewIds.user_name, "field 'userName'", TextView.class);
    target.time = Utils.f(source, R.ViewIds.time, "field 'time'", TextView.class);
    target.numLike = Utils.f(source, R.ViewIds.num_like, "field 'numLike'", TextView.class);
    target.numComment = Utils.f(source, R.ViewIds.num_comment, "field 'numComment'", TextView.class);
    target.container = Utils.f(source, R.ViewIds.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHistoryAdapter.ItemViewHolder target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind hits the check
    // above.
    this.target = null;

    // Clearing every field stops the holder from keeping the row's views alive.
    target.content = null;
    target.userName = null;
    target.time = null;
    target.numLike = null;
    target.numComment = null;
    target.container = null;
  }
}
