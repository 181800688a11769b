/*
 * Connects ServiceAccountListActivity to its layout, filling the recycler view and refresh layout
 * fields and routing clicks on rl_finish to the activity's onClick. The constructors do the
 * binding, and unbind undoes it once, throwing if it is called again.
 */
package com.pelmevex.app153369.activity.Chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

public class ServiceAccountListActivity_ViewBinding implements Unbinder {
  public ServiceAccountListActivity target;

  /**
   * The click-bound view is kept here so unbind can detach its listener after the activity's
   * fields are cleared.
   */
  public View finishView;

  @UiThread
  public ServiceAccountListActivity_ViewBinding(ServiceAccountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAccountListActivity_ViewBinding(final ServiceAccountListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This lookup throws if rl_finish is missing. The view is needed only for its click, not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    finishView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap calls finish once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAccountListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the listener's reference to the activity held by the view.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
