/*
 * Looks up the WebviewActivity views it needs by id: title text, close and share buttons, progress
 * bar, root layout and refresh area. Each one is stored in a field on the activity. unbind later
 * nulls all seven fields and the stored target. A second unbind call throws rather than silently
 * doing nothing. No click listeners are attached here.
 */
package com.pelmevex.app153369.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

public class WebviewActivity_ViewBinding implements Unbinder {
    private WebviewActivity target;

    /**
     * Every lookup is required and type-checked, so an id missing from the layout fails here with
     * the quoted field name.
     */
    public WebviewActivity_ViewBinding(WebviewActivity target, View view) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_finish = Utils.findRequiredViewAsType(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.progressbar = Utils.findRequiredViewAsType(view, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.rel_root = Utils.findRequiredViewAsType(view, R.id.rel_root, "field 'rel_root'", LinearLayout.class);
        target.icon_share = Utils.findRequiredViewAsType(view, R.id.icon_share, "field 'icon_share'", RelativeLayout.class);
        // imv_close is bound as an ImageButton, while the other buttons are RelativeLayouts, so
        // the layout element must really be an ImageButton.
        target.imv_close = Utils.findRequiredViewAsType(view, R.id.imv_close, "field 'imv_close'", ImageButton.class);
        target.rel_top_refresh = Utils.findRequiredViewAsType(view, R.id.rel_top_refresh, "field 'rel_top_refresh'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WebviewActivity target = this.target;
        // Nulling target first means any later unbind call reaches this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rl_finish = null;
        target.progressbar = null;
        target.rel_root = null;
        target.icon_share = null;
        target.imv_close = null;
        target.rel_top_refresh = null;
    }
}
