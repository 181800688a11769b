/*
 * Binds the shared article layout's root, toolbar, close area and title into CloudGameActivity's
 * fields. Each view is looked up by id under the given view, and the binding throws if one is
 * missing or has the wrong class. unbind() clears the four fields and refuses a second call.
 */
package com.pelmevex.app153369.activity.pangolin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

public class CloudGameActivity_ViewBinding implements Unbinder {
  public CloudGameActivity target;

  @UiThread
  public CloudGameActivity_ViewBinding(CloudGameActivity target) {
    // Searching from the decor view requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudGameActivity_ViewBinding(CloudGameActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root_article, "field 'root'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar_article, "field 'toolbar'", Toolbar.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.finish_article, "field 'rl_finish'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_article, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudGameActivity target = this.target;
    // target doubles as the bound flag; it is null after the first unbind, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.toolbar = null;
    target.rl_finish = null;
    target.titleTv = null;
  }
}
