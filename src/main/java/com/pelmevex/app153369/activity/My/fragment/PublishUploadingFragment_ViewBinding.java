/*
 * Butter Knife binding for PublishUploadingFragment. The constructor finds the pull_recyclerView
 * view in source as a PullRefreshRecycleView and stores it on the fragment, and unbind clears that
 * field again.
 */
package com.pelmevex.app153369.activity.My.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public class PublishUploadingFragment_ViewBinding implements Unbinder {
	public PublishUploadingFragment target;

	@UiThread
	public PublishUploadingFragment_ViewBinding(PublishUploadingFragment target, View source) {
		this.target = target;

		target.pullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recyclerView, "field 'pullRecyclerView'", PullRefreshRecycleView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PublishUploadingFragment target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.pullRecyclerView = null;
	}
}
