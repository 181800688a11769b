/*
 * Connects the disclaimer screen's toolbar, text view and back button to their views by id, and
 * clears those fields again on unbind. A second unbind throws because the stored target is already
 * null.
 */
package com.pelmevex.app153369.activity.Setting;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

/**
 * 视图绑定
 */
public class DisclaimerActivity_ViewBinding implements Unbinder {
  private DisclaimerActivity target;

  public DisclaimerActivity_ViewBinding(DisclaimerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view has another class, so the
    // layout must keep all three ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDisclaimer = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer, "field 'tvDisclaimer'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DisclaimerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDisclaimer = null;
    target.btnBack = null;
  }
}
