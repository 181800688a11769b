/*
 * Finds each view that PopularityListActivity marks with @BindView under a root view and assigns
 * it to the matching field. unbind sets every one of those fields back to null. The field list in
 * the constructor and the list in unbind must name the same twelve fields.
 */
package com.pelmevex.app153369.activity.My;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;

public class PopularityListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind fail.
   */
  public PopularityListActivity target;

  @UiThread
  public PopularityListActivity_ViewBinding(PopularityListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, as init does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularityListActivity_ViewBinding(PopularityListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'",
        PagerSlidingTabStrip.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'",
        ViewPager.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'",
        RelativeLayout.class);
    target.rl_bottom_layout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rl_bottom_layout'",
            RelativeLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num,
        "field 'tv_num'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head,
        "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name,
            "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content,
        "field 'tv_content'", TextView.class);
    target.ll_go_support = Utils.findRequiredViewAsType(source, R.id.ll_go_support,
        "field 'll_go_support'", LinearLayout.class);
    target.imv_vip = Utils.findRequiredViewAsType(source, R.id.imv_vip,
            "field 'imv_vip'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right,
        "field 'tv_right'", TextView.class);
    target.tv_nologin_text = Utils.findRequiredViewAsType(source, R.id.tv_nologin_text,
            "field 'tv_nologin_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularityListActivity target = this.target;
    // A second call throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views after unbinding.
    target.tabLayout = null;
    target.vp_content = null;
    target.rl_finish = null;
    target.rl_bottom_layout = null;
    target.tv_num = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_content = null;
    target.ll_go_support = null;
    target.imv_vip = null;
    target.tv_right = null;
    target.tv_nologin_text = null;
  }
}
