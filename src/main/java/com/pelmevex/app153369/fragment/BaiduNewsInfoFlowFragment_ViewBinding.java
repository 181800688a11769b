/*
 * Connects the fragment's list field to its view. The constructor finds R.id.prv_list in the given
 * root view, checks its type and assigns it to pullRefreshRecycleView; unbind clears that field.
 */
package com.pelmevex.app153369.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.QfPullRefreshRecycleView;

public class BaiduNewsInfoFlowFragment_ViewBinding implements Unbinder {
  public BaiduNewsInfoFlowFragment target;

  @UiThread
  public BaiduNewsInfoFlowFragment_ViewBinding(BaiduNewsInfoFlowFragment target, View source) {
    this.target = target;

    target.pullRefreshRecycleView = Utils.findRequiredViewAsType(source, R.id.prv_list, "field 'pullRefreshRecycleView'", QfPullRefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiduNewsInfoFlowFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshRecycleView = null;
  }
}
