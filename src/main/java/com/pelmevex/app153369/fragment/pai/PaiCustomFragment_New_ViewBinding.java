/*
 * Fills PaiCustomFragment_New's recyclerView from the layout by id, and unbind clears it. A
 * missing or wrongly typed view fails with the field description.
 */
package com.pelmevex.app153369.fragment.pai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

public class PaiCustomFragment_New_ViewBinding implements Unbinder {
    public PaiCustomFragment_New target;

    @UiThread
    public PaiCustomFragment_New_ViewBinding(PaiCustomFragment_New target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Works once: target is cleared first, so a repeat call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        PaiCustomFragment_New target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
