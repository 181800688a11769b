/*
 * Finds the fragment's pull_recyclerView in the given root view and assigns it, and clears that
 * field again on unbind.
 */
package com.pelmevex.app153369.activity.My.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public class WaitForPublishDraftFragment_ViewBinding implements Unbinder {
    public WaitForPublishDraftFragment target;

    @UiThread
    public WaitForPublishDraftFragment_ViewBinding(WaitForPublishDraftFragment target, View source) {
        this.target = target;

        // Throws if the root has no view with this id or the view is not a PullRefreshRecycleView.
        target.pullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recyclerView, "field 'pullRecyclerView'", PullRefreshRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitForPublishDraftFragment target = this.target;
        // Unbinding works once; target is nulled, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullRecyclerView = null;
    }
}
