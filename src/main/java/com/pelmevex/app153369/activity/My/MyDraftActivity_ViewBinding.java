/*
 * ButterKnife binding for MyDraftActivity. It looks up each annotated view by id inside the source
 * view, stores it in the activity's fields, and routes clicks on the finish and clean views to the
 * activity's onClick through debouncing listeners. unbind undoes this and may be called only once.
 */
package com.pelmevex.app153369.activity.My;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;

public class MyDraftActivity_ViewBinding implements Unbinder {
  public MyDraftActivity target;

  public View rlFinishView;

  public View tvCleanView;

  @UiThread
  public MyDraftActivity_ViewBinding(MyDraftActivity target) {
    // With no source view given, binding uses the activity window's decor view as the root for
    // every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDraftActivity_ViewBinding(final MyDraftActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onClick'");
    target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    rlFinishView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tv_clean' and method 'onClick'");
    target.tv_clean = Utils.castView(view, R.id.tv_clean, "field 'tv_clean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.view_page = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'view_page'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDraftActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_finish = null;
    target.tv_clean = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.view_page = null;

    // The listeners are removed so the views no longer hold references to the activity after
    // unbinding.
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
  }
}
