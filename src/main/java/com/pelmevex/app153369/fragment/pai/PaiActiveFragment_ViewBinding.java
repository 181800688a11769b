/*
 * Fills PaiActiveFragment's recyclerView with the required QfPullRefreshRecycleView from the
 * layout by id, and unbind clears it. A missing or wrongly typed view fails with the field
 * description.
 */
package com.pelmevex.app153369.fragment.pai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.QfPullRefreshRecycleView;

public class PaiActiveFragment_ViewBinding implements Unbinder {
    public PaiActiveFragment target;

    @UiThread
    public PaiActiveFragment_ViewBinding(PaiActiveFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", QfPullRefreshRecycleView.class);
    }

    /**
     * Works once: target is cleared first, so a repeat call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        PaiActiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
