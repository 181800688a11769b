/*
 * Wires the registration user-info screen's views to the activity's fields and sends eleven views'
 * clicks to its one onClick handler. The constructor finds each id under the given root and
 * assigns the typed fields. For every click target it also stores the view locally so that unbind
 * can later remove its listener. unbind clears the activity's twenty view fields, then detaches
 * and forgets all eleven listener views. It must be called at most once, because the target is
 * nulled on the first call.
 */
package com.pelmevex.app153369.activity.login;

import android.view.View;
import android.widget.EditText;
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
import com.pelmevex.app153369.wedgit.WarningView;

public class RegistUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. The listeners read the constructor's final
   * parameter, not this field, so nulling this field does not stop clicks.
   */
  public RegistUserInfoActivity target;

  /**
   * One field per clicked view; rlFinishView and tvPrivacyView have no counterpart on the
   * activity, so these are their only references in the binding.
   */
  public View rlFinishView;
  public View btnNextView;
  public View iconRegistFemaleView;
  public View iconRegistMaleView;
  public View iconRegistBaomiUserinfoView;
  public View tvMaleLabelView;
  public View tvFemaleLabelView;
  public View tvBaomiLabelUserinfoView;
  public View tvPrivacyView;
  public View tvServiceView;
  public View ivSelectPrivacyRegisterView;

  @UiThread
  public RegistUserInfoActivity_ViewBinding(RegistUserInfoActivity target) {
    // Searches from the decor view, so the ids can sit anywhere in the window, including outside
    // the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistUserInfoActivity_ViewBinding(final RegistUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is absent or the view
    // found is not of the stated class.
    target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsernameEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEditText'", EditText.class);
    target.et_check = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    target.mWarningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'mWarningView'", WarningView.class);
    // Found once, then cast for the field, so the stored field and the listener's view are the
    // same object.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", VariableStateButton.class);
    btnNextView = view;
    // Debouncing ignores taps made before the main thread's next queued task runs, so quick double
    // taps on next reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three gender icons and their three text labels are all separate click targets; each
    // passes its own view to the same onClick.
    view = Utils.findRequiredView(source, R.id.icon_regist_baomi_userinfo, "field 'icon_regist_baomi' and method 'onClick'");
    target.icon_regist_baomi = Utils.castView(view, R.id.icon_regist_baomi_userinfo, "field 'icon_regist_baomi'", ImageView.class);
    iconRegistBaomiUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_regist_female, "field 'icon_regist_female' and method 'onClick'");
    target.icon_regist_female = Utils.castView(view, R.id.icon_regist_female, "field 'icon_regist_female'", ImageView.class);
    iconRegistFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_regist_male, "field 'icon_regist_male' and method 'onClick'");
    target.icon_regist_male = Utils.castView(view, R.id.icon_regist_male, "field 'icon_regist_male'", ImageView.class);
    iconRegistMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id iv_select_privacy_register fills the field named iv_isselect_privacy, so the layout
    // must keep this id for the lookup to succeed.
    view = Utils.findRequiredView(source, R.id.iv_select_privacy_register, "field 'iv_isselect_privacy' and method 'onClick'");
    target.iv_isselect_privacy = Utils.castView(view, R.id.iv_select_privacy_register, "field 'iv_isselect_privacy'", ImageView.class);
    ivSelectPrivacyRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baomi_label_userinfo, "field 'tv_baomi_label' and method 'onClick'");
    target.tv_baomi_label = Utils.castView(view, R.id.tv_baomi_label_userinfo, "field 'tv_baomi_label'", TextView.class);
    tvBaomiLabelUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_male_label, "field 'tv_male_label' and method 'onClick'");
    target.tv_male_label = Utils.castView(view, R.id.tv_male_label, "field 'tv_male_label'", TextView.class);
    tvMaleLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_female_label, "field 'tv_female_label' and method 'onClick'");
    target.tv_female_label = Utils.castView(view, R.id.tv_female_label, "field 'tv_female_label'", TextView.class);
    tvFemaleLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses the register-specific id tv_des_privacy_register, while the service link below uses the
    // shared tv_service id.
    target.tv_des_privacy = Utils.findRequiredViewAsType(source, R.id.tv_des_privacy_register, "field 'tv_des_privacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onClick'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_tiaokuan is typed as LinearLayout, so a different container class at that id throws when
    // binding.
    target.ll_tiaokuan = Utils.findRequiredViewAsType(source, R.id.ll_tiaokuan, "field 'll_tiaokuan'", LinearLayout.class);
    target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
    // The divider views are stored as plain View with no type cast, so any view class in the
    // layout satisfies them.
    target.v_username_divider = Utils.findRequiredView(source, R.id.v_username_divider, "field 'v_username_divider'");
    target.v_password_divider = Utils.findRequiredView(source, R.id.v_password_divider, "field 'v_password_divider'");
    target.v_check_divider = Utils.findRequiredView(source, R.id.v_check_divider, "field 'v_check_divider'");
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    // Bound for clicks only; the activity holds no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistUserInfoActivity target = this.target;
    // A repeated unbind fails here instead of failing later on null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding drops its activity reference even if a
    // later line throws.
    this.target = null;

    target.mUsernameEditText = null;
    target.mPasswordEditText = null;
    target.et_check = null;
    target.mWarningView = null;
    target.btn_next = null;
    target.icon_regist_baomi = null;
    target.icon_regist_female = null;
    target.icon_regist_male = null;
    target.iv_isselect_privacy = null;
    target.tv_baomi_label = null;
    target.tv_male_label = null;
    target.tv_female_label = null;
    target.tv_des_privacy = null;
    target.tv_service = null;
    target.ll_tiaokuan = null;
    target.imv_check = null;
    target.v_username_divider = null;
    target.v_password_divider = null;
    target.v_check_divider = null;
    target.rl_check = null;

    // Removing each listener frees the callback that captured the activity, and nulling the view
    // field leaves the binding holding no views.
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    iconRegistFemaleView.setOnClickListener(null);
    iconRegistFemaleView = null;
    iconRegistMaleView.setOnClickListener(null);
    iconRegistMaleView = null;
    iconRegistBaomiUserinfoView.setOnClickListener(null);
    iconRegistBaomiUserinfoView = null;
    tvMaleLabelView.setOnClickListener(null);
    tvMaleLabelView = null;
    tvFemaleLabelView.setOnClickListener(null);
    tvFemaleLabelView = null;
    tvBaomiLabelUserinfoView.setOnClickListener(null);
    tvBaomiLabelUserinfoView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    ivSelectPrivacyRegisterView.setOnClickListener(null);
    ivSelectPrivacyRegisterView = null;
  }
}
