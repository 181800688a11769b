/*
 * Binds the list dialog's RecyclerView and SwipeRefreshLayout by id, each lookup failing with an
 * exception if its view is missing. unbind() nulls both fields and throws if called a second time.
 */
package com.pelmevex.app153369.wedgit.dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

public class RewardListDialog_ViewBinding implements Unbinder {
  private RewardListDialog target;

  public RewardListDialog_ViewBinding(RewardListDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RewardListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind() fail at the guard above.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
