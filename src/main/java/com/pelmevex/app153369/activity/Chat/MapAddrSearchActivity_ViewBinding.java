/*
 * Connects MapAddrSearchActivity's search bar and result list fields to the views in its layout
 * and disconnects them again. Both lookups are required finds, so a missing id or a wrong view
 * type fails at bind time. unbind nulls the stored target before clearing the fields, so a second
 * call throws.
 */
package com.pelmevex.app153369.activity.Chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.SearchForumBar;

public class MapAddrSearchActivity_ViewBinding implements Unbinder {
    public MapAddrSearchActivity target;

    @UiThread
    public MapAddrSearchActivity_ViewBinding(MapAddrSearchActivity target) {
        // Uses the window's decor view as the root, so both ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapAddrSearchActivity_ViewBinding(MapAddrSearchActivity target, View source) {
        this.target = target;

        target.searchForumBar = Utils.findRequiredViewAsType(source, R.id.search_forum_Bar, "field 'searchForumBar'", SearchForumBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapAddrSearchActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchForumBar = null;
        target.recyclerView = null;
    }
}
