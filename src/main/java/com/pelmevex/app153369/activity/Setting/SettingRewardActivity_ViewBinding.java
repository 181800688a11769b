/*
 * Connects the four views that SettingRewardActivity uses. Each layout id is looked up in a root
 * view and the result is assigned to the activity's field, and unbind clears those fields again.
 * The one-argument constructor uses the window's decor view as the root, so setContentView must
 * already have run. findRequiredViewAsType raises an error when a view is missing or has the wrong
 * type.
 */
package com.pelmevex.app153369.activity.Setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

public class SettingRewardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null.
   */
  public SettingRewardActivity target;

  @UiThread
  public SettingRewardActivity_ViewBinding(SettingRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingRewardActivity_ViewBinding(SettingRewardActivity target, View source) {
    this.target = target;

    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.reward_content = Utils.findRequiredViewAsType(source, R.id.reward_content, "field 'reward_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingRewardActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_finish = null;
    target.tv_toolbar_title = null;
    target.btn_save = null;
    target.reward_content = null;
  }
}
