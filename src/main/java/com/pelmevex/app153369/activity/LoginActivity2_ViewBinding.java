/*
 * Fills LoginActivity2's toolbar, close button, tab layout and pager fields from the inflated
 * layout. unbind nulls those fields, and only the first call succeeds.
 */
package com.pelmevex.app153369.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.PaiViewPager;

public class LoginActivity2_ViewBinding implements Unbinder {
    private LoginActivity2 target;

    /**
     * ButterKnife throws if any of these ids is missing from the view or has the wrong type.
     */
    public LoginActivity2_ViewBinding(LoginActivity2 target, View view) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rl_finish = Utils.findRequiredViewAsType(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.tl_tab = Utils.findRequiredViewAsType(view, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
        target.vp_content = Utils.findRequiredViewAsType(view, R.id.vp_content, "field 'vp_content'", PaiViewPager.class);
    }

    @Override
    public void unbind() {
        LoginActivity2 target = this.target;
        // Guards against a second unbind; target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rl_finish = null;
        target.tl_tab = null;
        target.vp_content = null;
    }
}
