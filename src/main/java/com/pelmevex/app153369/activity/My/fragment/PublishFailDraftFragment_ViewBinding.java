/*
 * Butter Knife binding that finds the pull-to-refresh list in the fragment's root view, assigns it
 * to the fragment's field, and clears that field again on unbind.
 */
package com.pelmevex.app153369.activity.My.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public class PublishFailDraftFragment_ViewBinding implements Unbinder {
    public PublishFailDraftFragment target;

    @UiThread
    public PublishFailDraftFragment_ViewBinding(PublishFailDraftFragment target, View source) {
        this.target = target;

        // Throws if the view with this id is missing or has a different type; the quoted text
        // names the field in that error.
        target.pullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recyclerView, "field 'pullRecyclerView'", PullRefreshRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishFailDraftFragment target = this.target;
        // A second unbind throws, and the target is nulled before the field so this binding keeps
        // no reference to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullRecyclerView = null;
    }
}
