/*
 * Shows a WeChat login screen with a privacy-consent toggle and falls back to account/password
 * login when WeChat is not installed. getLayoutId reads the login style and picks a layout. init
 * then sets the button label and the visibility of the consent icon from whether WeChat is
 * present. Clicks go to onClick, which switches on the view id. The login button either opens
 * account login or, once consent is given directly or through a dialog, starts a WeChat login
 * through an ActivityResumeHelper that onDestroy releases.
 */
package com.pelmevex.app153369.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.util.ActivityResumeHelper;
import com.pelmevex.app153369.util.BackgroundUtil;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.dialog.PrivacyDialog;
import com.pelmevex.app153369.base.BaseFragment;
import com.pelmevex.app153369.util.DrawableUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangjing.utilslibrary.PackageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoginWxFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.btn_login)
    VariableStateButton btnLogin;

    @BindView(R.id.tv_login_more)
    TextView tvLoginMore;

    @BindView(R.id.tv_service)
    TextView tvService;

    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    @BindView(R.id.giv_bg)
    ImageView givBg;

    @BindView(R.id.iv_select_privacy_loginwx)
    ImageView iv_privacy;


    /**
     * Created on each WeChat login attempt and released in onDestroy if set.
     */
    public ActivityResumeHelper loginHelper;

    /**
     * Consent state. While it is false the login button shows the privacy dialog, and the toggle
     * icon mirrors its value.
     */
    public boolean privacyChecked = false;
    /**
     * Set in getLayoutId from the activity. "1" selects the no-background layout with plain icons;
     * any other value selects the background layout with icons tinted white. Until getLayoutId
     * runs it holds "1".
     */
    public String loginStyle = "1";

    /**
     * The arguments are handed on unchanged to LoginFragment when the user switches to account
     * login.
     */
    public static LoginWxFragment newInstance(Bundle args) {
        LoginWxFragment fragment = new LoginWxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void loginWithAccount() {
        startFragment(LoginFragment.newInstance(getArguments()));
    }

    @Override
    @OnClick({R.id.tv_privacy, R.id.rl_finish, R.id.iv_select_privacy_loginwx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // The button label decides the mode. init sets the account/password label
                // when WeChat is missing, so this click opens account login.
                if (btnLogin.getText().equals(getString(R.string.login_account_password))) {
                    loginWithAccount();
                    return;
                }

                if (!privacyChecked) {
                    // Ask for privacy consent first; on agreement tick the box and start the WeChat login
                    new PrivacyDialog(mContext).show(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            privacyChecked = true;
                            if ("1".equals(loginStyle)) {
                                iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                            } else {
                                iv_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected), ContextCompat.getColor(mContext, R.color.white)));
                            }
                            final String support_sso_weixin = getString(R.string.support_sso_weixin);
                            // Boolean.valueOf is true only for the text "true" in any case. The
                            // third argument is therefore false only when support_sso_weixin reads
                            // "true"; "false" or "1" would both give true.
                            loginHelper = new ActivityResumeHelper(SHARE_MEDIA.WEIXIN, mContext, !Boolean.valueOf(support_sso_weixin), getActivity());
                            loginHelper.login();
                            return null;
                        }
                    });
                    // Returning here leaves the WeChat login to the dialog callback, so it starts
                    // only if the user agrees.
                    return;
                }

                // Reached only when consent was already ticked. The helper is set up the same way
                // as in the dialog callback.
                final String support_sso_weixin = getString(R.string.support_sso_weixin);
                loginHelper = new ActivityResumeHelper(SHARE_MEDIA.WEIXIN, mContext, !Boolean.valueOf(support_sso_weixin), getActivity());
                loginHelper.login();
                break;
            case R.id.tv_privacy:
                LoginHelper.openPrivacyPolicy(mContext);
                break;
            case R.id.tv_service:
                LoginHelper.openUserAgreement(mContext);
                break;
            case R.id.tv_login_more:
                loginWithAccount();
                break;

            case R.id.rl_finish:
                // getActivity returns null once the fragment is detached, so back is pressed only
                // while the fragment is attached.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.iv_select_privacy_loginwx:
                // Toggles consent. The icon follows the same loginStyle rule as init so the
                // two stay consistent.
                if (privacyChecked) {
                    privacyChecked = false;
                    if ("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(mContext, R.color.white)));
                    }
                } else {
                    privacyChecked = true;
                    if ("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected), ContextCompat.getColor(mContext, R.color.white)));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // loginHelper is null if no WeChat login was ever started.
        if (loginHelper != null) {
            loginHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        // Storing the style here means init and onClick, which both read loginStyle, use the same
        // style as the chosen layout.
        loginStyle = LoginActivity.getLoginStyle(getActivity());
        if ("1".equals(loginStyle)) {
            return R.layout.fragment_login_wx_nobg;
        } else {
            return R.layout.fragment_login_wx;
        }
    }


    @Override
    public void init() {
        // Without WeChat installed, fall back to account/password login
        if (!PackageUtils.isAppInstalled(mContext, getString(R.string.wechat_package_name))) {
            btnLogin.setText(getString(R.string.login_account_password));
            tvLoginMore.setVisibility(View.GONE);
            // With the icon hidden, consent cannot be toggled. The account-label path in onClick
            // returns before privacyChecked is checked.
            iv_privacy.setVisibility(View.GONE);
        } else {
            btnLogin.setText(getString(R.string.login_wx));
            tvLoginMore.setVisibility(View.VISIBLE);
            iv_privacy.setVisibility(View.VISIBLE);
            // The icon starts unselected to match the initial false value of privacyChecked.
            if ("1".equals(loginStyle)) {
                iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
            } else {
                iv_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(mContext, R.color.white)));
            }
        }
        BackgroundUtil.loadBackground(givBg);
        // These three listeners complement the binding's three, so all six ids handled in onClick
        // receive clicks. Unlike the binding's listeners, these are not debounced.
        btnLogin.setOnClickListener(this);
        tvLoginMore.setOnClickListener(this);
        tvService.setOnClickListener(this);
    }

}
