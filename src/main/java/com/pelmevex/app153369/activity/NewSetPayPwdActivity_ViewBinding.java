/*
 * ButterKnife binder for NewSetPayPwdActivity. The constructor looks up each view id under a root
 * view and writes it into the matching activity field, and unbind clears those fields again. A
 * missing view, or one of the wrong type, makes the lookup throw with the field name in the
 * message. unbind works once; a second call throws because target is already null.
 */
package com.pelmevex.app153369.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.WarningView;

public class NewSetPayPwdActivity_ViewBinding implements Unbinder {
  public NewSetPayPwdActivity target;

  @UiThread
  public NewSetPayPwdActivity_ViewBinding(NewSetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSetPayPwdActivity_ViewBinding(NewSetPayPwdActivity target, View source) {
    this.target = target;

    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.etPasswordPay = Utils.findRequiredViewAsType(source, R.id.et_password_pay, "field 'etPasswordPay'", EditText.class);
    target.etConfirmPasswordPay = Utils.findRequiredViewAsType(source, R.id.et_confirm_password_pay, "field 'etConfirmPasswordPay'", EditText.class);
    target.tvConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tv_confirm_password, "field 'tvConfirmPassword'", TextView.class);
    target.btnSetPassword = Utils.findRequiredViewAsType(source, R.id.btn_set_password, "field 'btnSetPassword'", VariableStateButton.class);
    // The two dividers are plain View fields, so they are fetched without a type check.
    target.dividerPassword = Utils.findRequiredView(source, R.id.divider_password, "field 'dividerPassword'");
    target.dividerConfirmPassword = Utils.findRequiredView(source, R.id.divider_confirm_password, "field 'dividerConfirmPassword'");
    target.warningview = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningview'", WarningView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSetPayPwdActivity target = this.target;
    // this.target is nulled before the fields, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be collected even if the activity object is
    // still referenced elsewhere.
    target.rlFinish = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.etPasswordPay = null;
    target.etConfirmPasswordPay = null;
    target.tvConfirmPassword = null;
    target.btnSetPassword = null;
    target.dividerPassword = null;
    target.dividerConfirmPassword = null;
    target.warningview = null;
    target.title = null;
    target.des = null;
  }
}
