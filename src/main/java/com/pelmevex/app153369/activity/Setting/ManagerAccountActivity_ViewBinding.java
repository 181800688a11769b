/*
 * Connects ManagerAccountActivity's toolbar and recycler view fields to the views in its layout,
 * and nulls them again in unbind. The binding keeps its own reference to the activity and may be
 * cleared only once.
 */
package com.pelmevex.app153369.activity.Setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ManagerAccountActivity_ViewBinding implements Unbinder {

    public ManagerAccountActivity target;

    @UiThread
    public ManagerAccountActivity_ViewBinding(ManagerAccountActivity target) {
        // Binds against the window's decor view, so the layout must already be inflated when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerAccountActivity_ViewBinding(ManagerAccountActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is absent or the view's
        // type does not match.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    }

    /**
     * The target is nulled before the fields are cleared, so a repeated unbind throws instead of
     * silently doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        ManagerAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
    }
}
