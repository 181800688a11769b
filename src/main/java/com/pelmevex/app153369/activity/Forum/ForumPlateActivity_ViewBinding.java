/*
 * Connects the forum board screen's fields to the views of its inflated layout and later releases
 * them. The constructor looks up each view by id in the given root and assigns it to the matching
 * field of the activity, and unbind sets those same fields back to null. The calls must come in
 * that order, and unbind may run only once, because the first call clears the stored target.
 */
package com.pelmevex.app153369.activity.Forum;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.AlphaMaskLayout;
import com.pelmevex.app153369.wedgit.DoubleTapRelativeLayout;
import com.pelmevex.app153369.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app153369.wedgit.QFSwipeRefreshLayout;

import ru.noties.scrollable.ScrollableLayout;

/**
 * 版块activity视图绑定
 */
public class ForumPlateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It is non-null from construction until the first unbind,
   * which is how a repeated unbind is detected.
   */
  private ForumPlateActivity target;

  /**
   * Each lookup throws when the id is missing from the source view or the view has a different
   * class. A layout change that drops or retypes one of these ids therefore fails at bind time,
   * not later as a null field. The string argument names the field in that error.
   */
  public ForumPlateActivity_ViewBinding(ForumPlateActivity target, View source) {
    this.target = target;

    target.tv_forum_name = Utils.findRequiredViewAsType(source, R.id.tv_forum_name, "field 'tv_forum_name'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.imv_filter = Utils.findRequiredViewAsType(source, R.id.imv_filter, "field 'imv_filter'", ImageView.class);
    target.imv_collect = Utils.findRequiredViewAsType(source, R.id.imv_collect, "field 'imv_collect'", ImageView.class);
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", DoubleTapRelativeLayout.class);
    target.iv_publish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'iv_publish'", FloatingActionButton.class);
    target.aml_layout = Utils.findRequiredViewAsType(source, R.id.aml_layout, "field 'aml_layout'", AlphaMaskLayout.class);
    target.iv_forward = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'iv_forward'", ImageView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoHScrollFixedViewPager.class);
    target.scrollable_layout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'scrollable_layout'", ScrollableLayout.class);
    target.srf_refresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srf_refresh'", QFSwipeRefreshLayout.class);
    target.icon_share = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'icon_share'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ForumPlateActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the constructor's assignments field for field, so that the activity
    // keeps no reference into the view tree.
    target.tv_forum_name = null;
    target.toolbar = null;
    target.rl_finish = null;
    target.imv_filter = null;
    target.imv_collect = null;
    target.rl_toolbar = null;
    target.iv_publish = null;
    target.aml_layout = null;
    target.iv_forward = null;
    target.rv_content = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.scrollable_layout = null;
    target.srf_refresh = null;
    target.icon_share = null;
  }
}
