/*
 * Connects a login follow-up screen's layout to ThirdLoginFillUserInfoActivity. The two-argument
 * constructor looks up each required view under the source view, stores it in the activity's
 * fields, and sends clicks on five views to the activity's single onClick(View). Those five
 * clickable views are also kept in this object's own fields so that unbind() can detach their
 * listeners. The views must exist before construction. unbind() undoes the binding exactly once.
 */
package com.pelmevex.app153369.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.ClearableEditText;

public class ThirdLoginFillUserInfoActivity_ViewBinding implements Unbinder {
  public ThirdLoginFillUserInfoActivity target;

  /**
   * The clickable views are held here rather than read back from the activity for two reasons:
   * rl_finish has no activity field at all, and unbind() nulls the activity fields before it
   * detaches the listeners.
   */
  public View btnNextView;

  public View tvBindAccountView;

  public View tvServiceView;

  public View ivPrivacyView;

  public View rlFinishView;

  @UiThread
  public ThirdLoginFillUserInfoActivity_ViewBinding(ThirdLoginFillUserInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise every lookup below fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdLoginFillUserInfoActivity_ViewBinding(final ThirdLoginFillUserInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is not of the given class, so a layout change shows up at bind time rather than as a later
    // null.
    target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUsernameEditText'", ClearableEditText.class);
    target.icon_regist_male = Utils.findRequiredViewAsType(source, R.id.icon_regist_male, "field 'icon_regist_male'", ImageView.class);
    target.icon_regist_female = Utils.findRequiredViewAsType(source, R.id.icon_regist_female, "field 'icon_regist_female'", ImageView.class);
    target.tv_female_label = Utils.findRequiredViewAsType(source, R.id.tv_female_label, "field 'tv_female_label'", TextView.class);
    target.tv_male_label = Utils.findRequiredViewAsType(source, R.id.tv_male_label, "field 'tv_male_label'", TextView.class);
    target.icon_regist_baomi = Utils.findRequiredViewAsType(source, R.id.icon_regist_baomi, "field 'icon_regist_baomi'", ImageView.class);
    target.tv_baomi_label = Utils.findRequiredViewAsType(source, R.id.tv_baomi_label, "field 'tv_baomi_label'", TextView.class);
    // The view is first fetched as a plain View so that the same reference can be cast into the
    // field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", VariableStateButton.class);
    btnNextView = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread has run its re-enable step, so a double tap does not call onClick twice. The
    // listener captures target, which is why unbind() must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_account, "field 'tvBindAccount' and method 'onClick'");
    target.tvBindAccount = Utils.castView(view, R.id.tv_bind_account, "field 'tvBindAccount'", TextView.class);
    tvBindAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.v_username_divider = Utils.findRequiredView(source, R.id.v_username_divider, "field 'v_username_divider'");
    view = Utils.findRequiredView(source, R.id.iv_privacy_userinfo, "field 'iv_isselect_privacy' and method 'onClick'");
    target.iv_isselect_privacy = Utils.castView(view, R.id.iv_privacy_userinfo, "field 'iv_isselect_privacy'", ImageView.class);
    ivPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound only for its click, so rlFinishView is the only reference through which
    // its listener can be released.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    rlFinishView = view;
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
    ThirdLoginFillUserInfoActivity target = this.target;
    // target acts as the bound flag: the first call nulls it, so a repeat call throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsernameEditText = null;
    target.icon_regist_male = null;
    target.icon_regist_female = null;
    target.tv_female_label = null;
    target.tv_male_label = null;
    target.icon_regist_baomi = null;
    target.tv_baomi_label = null;
    target.btn_next = null;
    target.tvBindAccount = null;
    target.llService = null;
    target.tvService = null;
    target.v_username_divider = null;
    target.iv_isselect_privacy = null;

    // Listeners are removed after the fields are cleared; otherwise the views would keep the
    // activity reachable through each listener's captured target.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvBindAccountView.setOnClickListener(null);
    tvBindAccountView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    ivPrivacyView.setOnClickListener(null);
    ivPrivacyView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
