/*
 * Assigns the toolbar, tab strip, pager, title text and tab divider of AuthApplyListActivity's
 * layout to its fields, and clears them in unbind. No listeners are set, so binding is only view
 * lookup. Every lookup is required and fails if its id is missing.
 */
package com.pelmevex.app153369.activity.My;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;

public class AuthApplyListActivity_ViewBinding implements Unbinder {
  public AuthApplyListActivity target;

  @UiThread
  public AuthApplyListActivity_ViewBinding(AuthApplyListActivity target) {
    // Looks up views from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthApplyListActivity_ViewBinding(AuthApplyListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.pai_participate_title = Utils.findRequiredViewAsType(source, R.id.pai_participate_title, "field 'pai_participate_title'", TextView.class);
    target.divider_tab = Utils.findRequiredView(source, R.id.divider_tab, "field 'divider_tab'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthApplyListActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.pai_participate_title = null;
    target.divider_tab = null;
  }
}
