/*
 * Binds the nine view fields of RadarActivity from its layout by resource id and clears them again
 * on unbind. Either constructor fills the fields, after which the activity can use them, and
 * unbind must run at most once, since a second call throws. With only the activity given, the
 * window's decor view is the lookup root.
 */
package com.pelmevex.app153369.activity.Chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.RadarView.RadarView;

public class RadarActivity_ViewBinding implements Unbinder {
  public RadarActivity target;

  @UiThread
  public RadarActivity_ViewBinding(RadarActivity target) {
    // Searching from the decor view covers the whole window, so this works only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadarActivity_ViewBinding(RadarActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is not in the layout or the view is not of
    // the given class, so a layout edit that drops any of these ids fails here at binding time.
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'radarView'", RadarView.class);
    target.rlDeleteLoacation = Utils.findRequiredViewAsType(source, R.id.rl_delete_location, "field 'rlDeleteLoacation'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    target.tvViewNext = Utils.findRequiredViewAsType(source, R.id.tv_view_next, "field 'tvViewNext'", TextView.class);
    target.tvViewDynamic = Utils.findRequiredViewAsType(source, R.id.tv_view_dynamic, "field 'tvViewDynamic'", TextView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated unbind hits the null check
    // above and throws instead of running twice.
    this.target = null;

    target.radarView = null;
    target.rlDeleteLoacation = null;
    target.tvTitle = null;
    target.tvViewAll = null;
    target.tvViewNext = null;
    target.tvViewDynamic = null;
    target.btnFinish = null;
    target.rlBottom = null;
    target.toolbar = null;
  }
}
