/*
 * Finds the title text view and toggle button inside one SettingEMChatAdapter row view and assigns
 * them to that holder's fields; unbind sets those fields back to null. findRequiredViewAsType
 * fails if either view is missing or has another type.
 */
package com.pelmevex.app153369.activity.Setting.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.ToggleButton;

public class SettingEMChatAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public SettingEMChatAdapter.MyViewHolder target;

  @UiThread
  public SettingEMChatAdapter$MyViewHolder_ViewBinding(SettingEMChatAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'title'", TextView.class);
    target.setting_togglebutton = Utils.findRequiredViewAsType(source, R.id.setting_togglebutton, "field 'setting_togglebutton'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingEMChatAdapter.MyViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.setting_togglebutton = null;
  }
}
