/*
 * Binds ten views of a home fragment layout into the fragment's fields, and clears them again in
 * unbind. The constructor looks up each view by id under the given source view and casts it to the
 * field's type. unbind drops the target reference first and then nulls every field, so a second
 * unbind call throws instead of running again.
 */
package com.pelmevex.app153369.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.NoHScrollFixedViewPager;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

import net.archeryc.crossanimationbutton.CrossAnimationButton;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; unbind sets it back to null to mark the bindings as
   * cleared.
   */
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, so the
    // layout must hold all ten views. The quoted text names the field in that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoHScrollFixedViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", QFSlidingTabLayout.class);
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
    target.crossButton = Utils.findRequiredViewAsType(source, R.id.crossButton, "field 'crossButton'", CrossAnimationButton.class);
    target.rl_channel = Utils.findRequiredViewAsType(source, R.id.rl_channel, "field 'rl_channel'", RelativeLayout.class);
    target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", Button.class);
    target.rlTabRight = Utils.findRequiredViewAsType(source, R.id.rl_tab_right, "field 'rlTabRight'", FrameLayout.class);
    target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.mainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'", MainTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields is what makes the guard above reject any
    // later call.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.rlTab = null;
    target.crossButton = null;
    target.rl_channel = null;
    target.btn_edit = null;
    target.rlTabRight = null;
    target.tv_recommend = null;
    target.tv_msg = null;
    target.mainTabBar = null;
  }
}
