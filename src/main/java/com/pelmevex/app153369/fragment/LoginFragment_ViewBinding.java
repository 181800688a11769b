/*
 * Binds a login fragment's layout into its fields and sends clicks on four views to the fragment's
 * onClick. The constructor binds twenty-one fields by id. For the service text, privacy text,
 * privacy icon and finish view it also keeps the found view in a field of its own and attaches a
 * debouncing listener. unbind nulls every fragment field, then detaches those four listeners
 * through the kept views and forgets them; a second call throws.
 */
package com.pelmevex.app153369.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.ClearableEditText;
import com.pelmevex.app153369.wedgit.WarningView;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null value as the already-cleared
   * signal.
   */
  public LoginFragment target;

  /**
   * These four kept views let unbind remove their listeners after the fragment fields are gone.
   * finishView has no matching fragment field.
   */
  public View tvServiceView;

  public View tvPrivacyView;

  public View ivPrivacyView;

  public View finishView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so that view is found
    // once, cast, stored and wired.
    View view;
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", VariableStateButton.class);
    target.btnQq = Utils.findRequiredViewAsType(source, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    target.btnWeibo = Utils.findRequiredViewAsType(source, R.id.btn_weibo, "field 'btnWeibo'", ImageView.class);
    target.btnWeixin = Utils.findRequiredViewAsType(source, R.id.btn_weixin, "field 'btnWeixin'", ImageView.class);
    // Several ids differ from their field names (username, password, regist, forget, con), so a
    // change to an id must be matched here and in the layout.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'etUserName'", ClearableEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'etPassword'", ClearableEditText.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.regist, "field 'tvRegister'", TextView.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.forget, "field 'tvForget'", TextView.class);
    target.rlThirdloginTip = Utils.findRequiredViewAsType(source, R.id.con, "field 'rlThirdloginTip'", RelativeLayout.class);
    target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
    target.linearName = Utils.findRequiredViewAsType(source, R.id.linear_name, "field 'linearName'", LinearLayout.class);
    target.imageDropdown = Utils.findRequiredViewAsType(source, R.id.image_dropdown, "field 'imageDropdown'", ImageView.class);
    target.rlDrop = Utils.findRequiredViewAsType(source, R.id.rl_drop, "field 'rlDrop'", RelativeLayout.class);
    target.tvSmsLogin = Utils.findRequiredViewAsType(source, R.id.tv_sms_login, "field 'tvSmsLogin'", TextView.class);
    target.warningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningView'", WarningView.class);
    target.llInputPassword = Utils.findRequiredViewAsType(source, R.id.ll_input_password, "field 'llInputPassword'", LinearLayout.class);
    // findRequiredView returns an untyped View that castView then checks against
    // VariableStateButton. Both calls throw if the id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", VariableStateButton.class);
    tvServiceView = view;
    // The debouncing listener drops clicks that arrive in quick succession, then forwards to the
    // fragment's single onClick, which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", VariableStateButton.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDescPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_des_privacy, "field 'tvDescPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_privacy_login, "field 'iv_privacy' and method 'onClick'");
    target.iv_privacy = Utils.castView(view, R.id.iv_select_privacy_login, "field 'iv_privacy'", ImageView.class);
    ivPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.givBg = Utils.findRequiredViewAsType(source, R.id.giv_bg, "field 'givBg'", ImageView.class);
    // rl_finish is only a click target, so it is found without a cast and kept only in finishView.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // Guards against a repeated unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.btnQq = null;
    target.btnWeibo = null;
    target.btnWeixin = null;
    target.etUserName = null;
    target.etPassword = null;
    target.tvRegister = null;
    target.tvForget = null;
    target.rlThirdloginTip = null;
    target.llThird = null;
    target.linearName = null;
    target.imageDropdown = null;
    target.rlDrop = null;
    target.tvSmsLogin = null;
    target.warningView = null;
    target.llInputPassword = null;
    target.tvService = null;
    target.tvPrivacy = null;
    target.tvDescPrivacy = null;
    target.iv_privacy = null;
    target.givBg = null;

    // Listeners are removed through the views kept here because the fragment's fields were just
    // nulled and finishView never had one. Without this step the views would still call into the
    // fragment after unbind.
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    ivPrivacyView.setOnClickListener(null);
    ivPrivacyView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
