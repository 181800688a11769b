/*
 * Runs a password login screen. It pre-fills the username and password from stored accounts,
 * checks the input, and can require privacy consent before any login starts. It then sends a login
 * request and, on success, saves the account and closes the screen. init waits for base settings
 * and then calls initLoginView, which registers on the event bus, reads the arguments and calls
 * initUi to build dialogs, show or hide the third-party buttons and bind listeners. Clicks go
 * through onClick to doLogin, login and requestLogin, or to the third-party helpers. A web
 * third-party result arrives through onEvent and runs thirdPartyLogin. The fields privacyAgreed,
 * errorShown, dropDownPopup and the dialogs are shared between these handlers.
 */
package com.pelmevex.app153369.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.adapter.LoginDropDownAdapter;
import com.pelmevex.app153369.activity.login.LoginSmsActivity;
import com.pelmevex.app153369.activity.login.ThirdLoginBindPhoneActivity;
import com.pelmevex.app153369.activity.login.ThirdLoginFillUserInfoActivity;
import com.pelmevex.app153369.js.system.SystemCookieUtil;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.util.BackgroundUtil;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.util.ThirdLoginHelper;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.ClearableEditText;
import com.pelmevex.app153369.wedgit.WarningView;
import com.pelmevex.app153369.wedgit.dialog.AlertDialogBuilder;
import com.pelmevex.app153369.wedgit.dialog.PrivacyDialog;
import com.pelmevex.app153369.wedgit.MessageDialog;
import com.google.android.material.snackbar.Snackbar;
import com.pelmevex.app153369.base.BaseFragment;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.pelmevex.app153369.util.DrawableUtil;
import com.qianfanyun.base.util.UserCacheUtil;
import com.qianfanyun.base.util.LoginConfigUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.AppContextHolder;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.StringUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.pelmevex.app153369.util.LogUtil;

import dialog.LoadingHelper;
import dialog.ProgressDialogFactory;

import event.LoginSuccessEvent;
import event.AccountDeletedEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.qianfan.qfim.core.ImClient;

import blackbox.BlackBoxUtil;

import api.LoginApi;

import network.ApiClient;

import callback.HttpCallback;

import preference.PreferenceStore;

import com.pelmevex.app153369.common.AppConfig;
import config.BaseSettingListener;

import com.pelmevex.app153369.util.UserManager;

import db.DbHelper;

import retrofit2.Call;

public class LoginFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.giv_bg)
    ImageView givBg;

    @BindView(R.id.username)
    ClearableEditText etUserName;

    @BindView(R.id.password)
    ClearableEditText etPassword;

    @BindView(R.id.regist)
    TextView tvRegister;

    @BindView(R.id.forget)
    TextView tvForget;

    @BindView(R.id.btn_qq)
    ImageView btnQq;

    @BindView(R.id.btn_weixin)
    ImageView btnWeixin;

    @BindView(R.id.btn_weibo)
    ImageView btnWeibo;

    @BindView(R.id.image_dropdown)
    ImageView imageDropdown;

    @BindView(R.id.linear_name)
    LinearLayout linearName;

    @BindView(R.id.ll_input_password)
    LinearLayout llInputPassword;

    @BindView(R.id.rl_drop)
    RelativeLayout rlDrop;

    @BindView(R.id.tv_sms_login)
    TextView tvSmsLogin;


    @BindView(R.id.ll_third)
    LinearLayout llThird;
    /**
     * Looked up only when the login style is "1". The focus listeners that recolour these
     * underlines are also attached only in that style.
     */
    public View usernameUnderline;
    public View passwordUnderline;

    /**
     * Cached by getLayoutId. The value "1" selects the layout without a background and plain
     * icons; any other value uses white-tinted icons. initLoginView declares a local variable of
     * the same name that hides this field.
     */
    public String loginStyle;

    /**
     * Can be overridden by the "fill_account" argument. When true, initUi copies the first stored
     * account into both fields.
     */
    public boolean fillAccount = true;   // 是否自动填充最近登录的一个账号

    @BindView(R.id.warningview)
    WarningView warningView;

    @BindView(R.id.con)
    RelativeLayout rlThirdloginTip;


    @BindView(R.id.iv_select_privacy_login)
    ImageView iv_privacy;


    @BindView(R.id.btn_login)
    VariableStateButton btnLogin;


    @BindView(R.id.tv_privacy)
    VariableStateButton tvPrivacy;
    @BindView(R.id.tv_service)
    VariableStateButton tvService;

    /**
     * Created in initUi and shown by login. Each request outcome dismisses it, so initUi must have
     * run before any password login.
     */
    public ProgressDialog loadingDialog;
    public LoadingHelper loadingHelper;
    /**
     * Spinner shown only while thirdPartyLogin waits. It is dismissed in that request's onAfter
     * callback.
     */
    public ProgressDialog authProgressDialog;

    /**
     * Stays null when there are no stored accounts to offer, which is why the rl_drop click checks
     * for null.
     */
    public PopupWindow dropDownPopup;
    // after the first failure was shown as a snackbar, later failures offer SMS login
    public boolean errorShown = false;
    /**
     * Created lazily in onEvent and cancelled when the third-party request finishes.
     */
    public Toast authToast;
    public MessageDialog loginFailDialog;

    /**
     * Read from the "canStPrivacy" argument, defaulting to true. While it is true and
     * privacyAgreed is false, every login path opens the consent dialog instead of logging in.
     */
    public boolean privacyRequired = false;
    /**
     * Flipped by the checkbox and set to true when the consent dialog is confirmed. Nothing resets
     * it after a login attempt.
     */
    public boolean privacyAgreed = false;


    @BindView(R.id.tv_des_privacy)
    TextView tvDescPrivacy;


    /**
     * Builds the fragment with the caller's bundle, whose keys initLoginView reads.
     */
    public static LoginFragment newInstance(Bundle bundle) {
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    @OnClick({R.id.tv_privacy, R.id.tv_service, R.id.rl_finish, R.id.iv_select_privacy_login})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_qq: {
                if (privacyRequired && !privacyAgreed) {
                    confirmPrivacyThenLogin("qq");
                } else {
                    ThirdLoginHelper.loginQq(mContext, getActivity(), true);
                }
            }
            break;
            case R.id.btn_weibo:
                if (privacyRequired && !privacyAgreed) {
                    confirmPrivacyThenLogin("weibo");
                } else {
                    ThirdLoginHelper.loginWeibo(mContext, getActivity(), true);
                }
                break;
            case R.id.btn_weixin:
                if (privacyRequired && !privacyAgreed) {
                    confirmPrivacyThenLogin("wechat");
                } else {
                    ThirdLoginHelper.loginWeixin(mContext, getActivity(), true);
                }
                break;

            case R.id.btn_login:
                doLogin();
                break;
            case R.id.rl_finish:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.rl_drop:
                LogUtil.e("linear_dropdown", "linear_dropdown");
                if (dropDownPopup != null) {
                    if (!dropDownPopup.isShowing()) {

                        // Anchors the account list under the username field, shifted down by 15dp.
                        // The arrow icon is flipped here, and the popup's dismiss listener flips
                        // it back.
                        dropDownPopup.showAsDropDown(etUserName, 0, DensityUtil.dp2px(mContext, 15));
                        if ("1".equals(loginStyle)) {
                            imageDropdown.setImageResource(R.mipmap.icon_topic_collapse);
                        } else {
                            imageDropdown.setImageResource(R.mipmap.icon_login_arrow_up);
                        }
                    } else {
                        dropDownPopup.dismiss();
                    }
                }
                break;
            case R.id.tv_sms_login:
                // With one-click login enabled, the screen switches to OneClickLoginFragment and
                // reuses this fragment's arguments with comeType set to "pwd". Otherwise it opens
                // the SMS activity and closes the host, using finishActivity when the host is a
                // LoginActivity.
                if (LoginConfigUtil.isOneClickLoginEnabled(mContext)) {
                    getArguments().putString("comeType", "pwd");
                    startFragment(OneClickLoginFragment.newInstance(getArguments()));
                } else {
                    startActivity(new Intent(mContext, LoginSmsActivity.class));
                    if (getActivity() != null && getActivity() instanceof LoginActivity) {
                        ((LoginActivity) getActivity()).finishActivity();
                    } else {
                        getActivity().finish();
                    }
                }
                break;
            case R.id.regist:
                // The register page opens only when no user is logged in; otherwise the tap does
                // nothing.
                if (!AccountUtil.isLogin(mContext)) {
                    LoginHelper.openRegister(mContext);
                }
                break;

            case R.id.forget: // 忘记密码
                LoginConfigUtil.openForgetPassword(mContext);
                break;


            case R.id.tv_privacy:
                LoginHelper.openPrivacyPolicy(mContext);
                break;

            case R.id.tv_service:
                LoginHelper.openUserAgreement(mContext);
                break;


            case R.id.iv_select_privacy_login:

                // Toggles consent and swaps the checkbox icon. In styles other than "1", the icon
                // is tinted white to suit the background layout.
                if (privacyAgreed) {
                    privacyAgreed = false;
                    if ("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected)
                                , ContextCompat.getColor(mContext, R.color.white)));
                    }

                } else {
                    privacyAgreed = true;
                    if ("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected)
                                , ContextCompat.getColor(mContext, R.color.white)));
                    }
                }
                break;

        }

    }

    /**
     * Sets up the screen after base settings are available. It registers for events, reads the
     * arguments and then calls initUi. Arguments read after initUi, such as the username, override
     * what initUi auto-filled.
     */
    public final void initLoginView() {
        String loginStyle = LoginActivity.getLoginStyle(getActivity());
        if ("1".equals(loginStyle)) {
            usernameUnderline = rootView.findViewById(R.id.v_edit_username);
            passwordUnderline = rootView.findViewById(R.id.v_edit_pwd);
        }
        // Needed for onEvent to receive web third-party login results. onDestroy removes the
        // registration.
        MyApplication.getBus().register(this);

        if ("1".equals(loginStyle)) {
            iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
        } else {
            iv_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected)
                    , ContextCompat.getColor(mContext, R.color.white)));
        }


        // initUi, which creates the dialogs and binds the listeners, runs only inside this branch,
        // so this screen expects a non-null argument bundle.
        if (getArguments() != null) {
            fillAccount = getArguments().getBoolean("fill_account", true);
            String username = getArguments().getString("username", "");
            privacyRequired = getArguments().getBoolean("canStPrivacy", true);
            if (LoginConfigUtil.isOneClickLoginEnabled(mContext)) {
                tvSmsLogin.setText("通过手机号码登录");
            } else {
                tvSmsLogin.setText("短信验证码登录");

            }
            initUi();
            BackgroundUtil.loadBackground(givBg);
            // Runs after initUi, so a passed username replaces any auto-filled account and its
            // password is cleared.
            if (!StringUtil.isEmpty(username)) {
                etUserName.setText(username);
                etUserName.setSelection(username.length());
                etPassword.setText("");
            }
            // When consent is not required, the checkbox is hidden, and doLogin and the
            // third-party buttons skip the consent dialog.
            if (privacyRequired) {
                tvDescPrivacy.setText("阅读并同意");
                iv_privacy.setVisibility(View.VISIBLE);
            } else {
                iv_privacy.setVisibility(View.GONE);
            }
            updateAccountHint();
        }

    }

    /**
     * Uses the raw, untrimmed text. The button becomes clickable only when both fields are
     * non-empty; the text watchers call this after every edit.
     */
    public final void updateLoginButton() {
        String account = etUserName.getText().toString();
        String password = etPassword.getText().toString();
        if (StringUtil.isEmpty(account) || StringUtil.isEmpty(password)) {
            btnLogin.setClickable(false);
        } else {
            btnLogin.setClickable(true);
        }

    }

    /**
     * Validates in order: the trimmed username first, then the trimmed password, warning about the
     * first empty one. The password sent to login is the untrimmed field text, so "  abc " is sent
     * exactly as typed.
     */
    public final void doLogin() {
        String username = etUserName.getText().toString().trim();
        String pwd = etPassword.getText().toString().trim();
        if (StringUtil.isEmpty(username)) {
            warningView.showWarning("用户名不能为空！");
        } else if (StringUtil.isEmpty(pwd)) {
            warningView.showWarning("密码不能为空！");
        } else {
            if (privacyRequired && !privacyAgreed) {
                confirmPrivacyThenLogin("account");
            } else {
                // If AccountUtil reports the username as blocked, this method does nothing
                // further.
                if (!AccountUtil.isUsernameBlocked(mContext, username)) {
                    // Inputs are locked for the duration of the request. They are unlocked in
                    // requestLogin's failure and other-result callbacks.
                    setInputsEnabled(false);
                    login(username, etPassword.getText().toString());
                }
            }
        }
    }

    /**
     * Opens the main tab screen when AppContextHolder says it is needed, then closes the host
     * activity. Any exception is logged and swallowed.
     */
    public final void onLoginSuccess() {
        try {
            if (AppContextHolder.needStartMain()) {
                Intent intent = new Intent(mContext, MainTabActivity.class);
                startActivity(intent);
            }

            // Skips finishing once the fragment is detached, because getActivity would then be
            // null.
            if (isAdded()) {
                if (getActivity() != null && getActivity() instanceof LoginActivity) {
                    ((LoginActivity) getActivity()).finishActivity();
                } else {
                    getActivity().finish();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gets the black-box string, shows the "logging in" dialog and hands the username, password
     * and black box to requestLogin.
     */
    public final void login(String username, String password) {
        String blackBox = BlackBoxUtil.getBlackBox(getContext());
        LogUtil.e("LoginFragment", blackBox);
        loadingDialog.show();
        requestLogin(username, password, blackBox);
    }

    /**
     * Creates both progress dialogs, hides the keyboard, shows or hides the forget-password and
     * third-party views, binds listeners and then pre-fills from stored accounts.
     */
    public final void initUi() {

        authProgressDialog = ProgressDialogFactory.create(mContext);
        authProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        authProgressDialog.setMessage("授权成功，正在登录...");


        loadingDialog = ProgressDialogFactory.create(mContext);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage("登录中...");


        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        if (LoginConfigUtil.isForgetPasswordEnabled(mContext)) {
            tvForget.setVisibility(View.VISIBLE);
        } else {
            tvForget.setVisibility(View.GONE);
        }

        // qq
        boolean hasQq = ResourceUtils.getBoolean(R.string.has_qq);
        // weixin
        boolean hasWeixin = ResourceUtils.getBoolean(R.string.has_weixin);
        // weibo
        boolean hasWeibo = ResourceUtils.getBoolean(R.string.has_weibo);
        // Each of the three flags comes from a boolean resource. If all three are false, the whole
        // third-party section is hidden; otherwise each button is shown or hidden on its own flag.
        if (!hasQq && !hasWeixin && !hasWeibo) {
            rlThirdloginTip.setVisibility(View.GONE);
            llThird.setVisibility(View.GONE);
        } else {
            rlThirdloginTip.setVisibility(View.VISIBLE);
            llThird.setVisibility(View.VISIBLE);

            if (!hasWeixin) {
                btnWeixin.setVisibility(View.GONE);
            } else {
                btnWeixin.setVisibility(View.VISIBLE);
            }
            if (!hasQq) {
                btnQq.setVisibility(View.GONE);
            } else {
                btnQq.setVisibility(View.VISIBLE);
            }
            if (!hasWeibo) {
                btnWeibo.setVisibility(View.GONE);
            } else {
                btnWeibo.setVisibility(View.VISIBLE);
            }
        }


        // Listeners are bound before the auto-fill below, so filling the fields fires the text
        // watchers, which re-run updateLoginButton.
        bindListeners();

        updateLoginButton();


        // Removes the account that is currently logged in so it is not offered again. For example,
        // with stored uids 7 and 9 and uid 9 logged in, only 7 remains. Only one entry is removed:
        // the last index that matches.
        List<UserLoginEntity> loginEntityList = AccountUtil.getAllAccounts();
        if (UserManager.getInstance().isLogin()) {
            int currentIndex = -1;
            for (int i = 0; i < loginEntityList.size(); i++) {
                if (loginEntityList.get(i).getUid() == UserManager.getInstance().getUid()) {
                    currentIndex = i;
                }
            }
            if (currentIndex >= 0) {
                loginEntityList.remove(currentIndex);
            }
        }

        // With at least one account left, the first is auto-filled (if fillAccount is set) and the
        // dropdown is built. Otherwise the dropdown trigger is hidden and dropDownPopup stays
        // null.
        if (loginEntityList != null && loginEntityList.size() > 0) {
            if (fillAccount) {
                UserLoginEntity entity = loginEntityList.get(0);
                etUserName.setText(entity.getUserName());
                etUserName.setSelection(entity.getUserName().length());
                // An account whose uid is marked invalid fills only the username. The saved
                // password is not restored.
                if (AccountUtil.isUidInvalid(entity.getUid())) {
                    etPassword.setText("");
                } else {
                    etPassword.setText(entity.getDecodeUserPassword());
                    if (entity.getDecodeUserPassword() != null) {
                        etPassword.setSelection(entity.getDecodeUserPassword().length());
                    }
                }
            }
            showAccountDropDown(loginEntityList);
        } else {
            rlDrop.setVisibility(View.GONE);
        }
    }

    /**
     * Also caches loginStyle, which the click, dismiss and consent handlers read later.
     */
    @Override
    public int getLayoutId() {
        loginStyle = LoginActivity.getLoginStyle(getActivity());
        if ("1".equals(loginStyle)) {
            return R.layout.fragment_login_nobg;
        } else {
            return R.layout.fragment_login;
        }

    }

    @Override
    public void init() {
        if (AppConfig.getInstance().isBaseSettingLoaded()) {
            initLoginView();
        } else {
            mLoadingView.showFailed(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLoginSuccess();
                }
            }, 0);
            mLoadingView.showLoading(false);

            AppConfig.getInstance().requestBaseSetting(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    mLoadingView.dismissLoadingView();
                    initLoginView();
                }
            });

        }
    }

    public final void bindListeners() {
        btnQq.setOnClickListener(this);
        btnWeibo.setOnClickListener(this);
        btnWeixin.setOnClickListener(this);
        rlDrop.setOnClickListener(this);
        btnLogin.setOnClickListener(this);

        tvRegister.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        tvSmsLogin.setOnClickListener(this);


        // Any editor action on the password field, such as the keyboard's done key, runs doLogin.
        // Returning false leaves the default handling in place.
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                doLogin();
                return false;
            }
        });

        // Clearing the username also clears the password, because the password belongs to that
        // account.
        etUserName.setOnClickClearListener(new ClearableEditText.OnClearClickListener() {
            @Override
            public void onClick() {
                etUserName.setText("");
                etPassword.setText("");
            }
        });
        etPassword.setOnClickClearListener(new ClearableEditText.OnClearClickListener() {
            @Override
            public void onClick() {
                etPassword.setText("");
            }
        });

        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the username, by clearing or deleting, wipes the password as well.
                if (StringUtil.isEmpty(s.toString())) {
                    etPassword.setText("");
                }
                updateLoginButton();
            }
        });


        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });

        // Focus colours the underline views, which exist only in style "1".
        if ("1".equals(LoginActivity.getLoginStyle(getActivity()))) {
            etUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        usernameUnderline.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        usernameUnderline.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));

                    }
                }
            });
            etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        passwordUnderline.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        passwordUnderline.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));

                    }
                }
            });
        }
    }


    /**
     * Builds the popup list of stored accounts. Selecting an entry fills the fields. Deleting one
     * asks for confirmation, then removes it from storage and from this list. A popup taller than
     * four rows is capped in height.
     */
    public final void showAccountDropDown(final List<UserLoginEntity> entities) {
        LoginDropDownAdapter listAdapter = new LoginDropDownAdapter(mContext, entities);
        View listView = LayoutInflater.from(mContext).inflate(R.layout.pop_loginlist, null, false);
        ListView id_list_dir = (ListView) listView.findViewById(R.id.id_list_dir);
        id_list_dir.setAdapter(listAdapter);
        listAdapter.setOnItemSelectListener(new LoginDropDownAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                // For an invalid uid, only the username is filled, the password is cleared and a
                // notice dialog asks the user to log in again.
                UserLoginEntity entity = entities.get(position);
                etUserName.setText(entity.getUserName());
                etUserName.setSelection(entity.getUserName().length());
                if (AccountUtil.isUidInvalid(entity.getUid())) {
                    etPassword.setText("");
                    final AlertDialogBuilder dialog = AlertDialogBuilder.create(mContext);
                    dialog.setTitle("安全提示")
                            .setMessage("账号信息已失效，请重新登录")
                            .setMessageColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_content))
                            .setPositiveText("确定")
                            .setPositiveColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm));
                    dialog.show();
                    dialog.setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    etPassword.setText(entity.getDecodeUserPassword());
                    if (entity.getDecodeUserPassword() != null) {
                        etPassword.setSelection(entity.getDecodeUserPassword().length());
                    }
                }

                // Dismissing the popup triggers its dismiss listener, which restores the
                // down-arrow icon.
                dropDownPopup.dismiss();
            }
        });

        listAdapter.setOnItemDeleteListener(new LoginDropDownAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(final int position) {
                // The username is captured when the dialog opens, and the confirm handler uses it
                // to decide whether to clear the fields.
                final String userName = entities.get(position).getUserName();
                final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                dialog.showInfo("确定删除账号" + userName + "?", "确定", "取消");
                dialog.getContentView().setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_content));
                dialog.getCancelButton().setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm));
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.getConfirmButton().setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm));
                dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the deleted account is the one shown in the fields, both fields are
                        // cleared.
                        if (userName.equals(etUserName.getText().toString())) {
                            etUserName.setText("");
                            etPassword.setText("");
                        }
                        // Other listeners are told about the deleted uid before it is removed from
                        // storage and from the list.
                        AccountDeletedEvent accountDeletedEvent = new AccountDeletedEvent();
                        accountDeletedEvent.setUid(entities.get(position).getUid());
                        MyApplication.getBus().post(accountDeletedEvent);
                        AccountUtil.removeAccount(entities.get(position).getUid());
                        // Removes the entry by the position the adapter reported. The adapter was
                        // given this same list instance.
                        entities.remove(position);
                        dropDownPopup.dismiss();
                        // After the last account is deleted, the trigger is hidden so the empty
                        // popup cannot be opened.
                        if (entities.size() == 0) {
                            rlDrop.setVisibility(View.GONE);
                        }
                        dialog.dismiss();

                    }
                });
            }
        });

        // More than four accounts get a fixed 200dp popup that scrolls; four or fewer wrap their
        // content. For example, five accounts give a 200dp popup.
        if (entities.size() > 4) {
            dropDownPopup = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext, 200), true);
        } else {
            dropDownPopup = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        // The popup is built focusable (the constructor's last argument is true). Outside touches
        // dismiss it.
        dropDownPopup.setTouchable(true);
        dropDownPopup.setOutsideTouchable(true);
        dropDownPopup.setBackgroundDrawable(new BitmapDrawable());

        // This second background replaces the BitmapDrawable set above. Its alpha byte is zero, so
        // the background is fully transparent.
        ColorDrawable dw = new ColorDrawable(0x00C6C2C2);
        dropDownPopup.setBackgroundDrawable(dw);

        dropDownPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if ("1".equals(loginStyle)) {
                    imageDropdown.setImageResource(R.mipmap.icon_topic_expand);
                } else {
                    imageDropdown.setImageResource(R.mipmap.icon_login_arrow_down);
                }
            }
        });
    }

    /**
     * Builds the login request. The password is Base64-encoded from its bytes in the platform
     * default charset, and "encode" is set to 1 alongside it. With Base64.DEFAULT, "abc" becomes
     * "YWJj" followed by a line break.
     */
    public final void requestLogin(final String username, final String password, String blackBox) {
        Map<String, Object> loginParams = new HashMap<>();

        loginParams.put("username", username);
        loginParams.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        loginParams.put("black_box", blackBox);
        loginParams.put("encode", 1);


        // The result arrives in onSuc for success, onOtherRet for other server return codes, and
        // onFail for request failures.
        ApiClient.getInstance().create(LoginApi.class).withParams(loginParams).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onSuc(final BaseEntity<UserDataEntity> entity) {
                // The logged-in preference is written at once, before the delayed work below.
                PreferenceStore.getInstance().putBoolean("is_logined", true);
                // The account is saved after a 1000 ms delay. Posting through btnLogin runs the
                // work on the UI thread.
                btnLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final UserDataEntity data = entity.getData();

                            // Caches the new user, logs into the IM client with the user id as
                            // text, resets the app config and clears cookies before the account is
                            // stored.
                            UserCacheUtil.saveUser(mContext, data, "password");

                            ImClient.getInstance().login(data.getUser_id() + "");
                            AppConfig.getInstance().reset();
                            SystemCookieUtil.removeCookie();

                            // If a user is still logged in, that session is logged out first.
                            // Success and failure both save the new account, request the IM
                            // account, dismiss the dialog and close the screen, so a failed logout
                            // does not block this login.
                            if (UserManager.getInstance().isLogin()) {
                                AccountUtil.logout(new AccountUtil.AccountCallback() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess() {
                                        AccountUtil.saveLoginType(null, data.getUser_id());
                                        AccountUtil.saveAccount(data, password);
                                        AccountUtil.saveUserData(data);
                                        LoginActivity.getImAccount(false, data.getUser_id());
                                        loadingDialog.dismiss();
                                        onLoginSuccess();
                                    }

                                    @Override
                                    public void onFailure(String error) {
                                        AccountUtil.saveAccount(data, password);
                                        AccountUtil.saveLoginType(null, data.getUser_id());
                                        AccountUtil.saveUserData(data);
                                        LoginActivity.getImAccount(false, data.getUser_id());
                                        loadingDialog.dismiss();
                                        onLoginSuccess();
                                    }

                                });
                            } else {
                                AccountUtil.saveAccount(data, password);
                                AccountUtil.saveLoginType(null, data.getUser_id());
                                AccountUtil.saveUserData(data);
                                LoginActivity.getImAccount(false, data.getUser_id());
                                loadingDialog.dismiss();
                                onLoginSuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, 1000);
            }

            // Also delayed by 1000 ms. Return codes 4 and 5 only unlock the inputs and hide the
            // dialog, without any message.
            @Override
            public void onOtherRet(final BaseEntity<UserDataEntity> entity, int ret) {
                btnLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (entity.getRet() == 4) {
                                setInputsEnabled(true);
                                loadingDialog.dismiss();

                            } else if (entity.getRet() == 5) {
                                setInputsEnabled(true);
                                loadingDialog.dismiss();

                            } else {
                                // The first other failure shows the server text in a centred
                                // snackbar and sets errorShown. Every later failure opens the
                                // dialog that offers SMS login instead. For example, a first wrong
                                // password gives a snackbar; a second gives the dialog.
                                if (errorShown) {
                                    showLoginFailDialog(entity.getText());
                                } else {
                                    final Snackbar bar = Snackbar.make(btnLogin, entity.getText() + "", Snackbar.LENGTH_LONG);
                                    setSnackbarGravity(bar, Gravity.CENTER);
                                    bar.show();
                                    errorShown = true;
                                }
                                setInputsEnabled(true);
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, 1000);
            }

            // On a request failure, the inputs are restored and the dialog closed without showing
            // any message.
            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int errType) {
                setInputsEnabled(true);
                loadingDialog.dismiss();
            }

        });

    }

    /**
     * Logs in with the identity returned by a third-party provider. It locks the inputs, shows the
     * auth spinner and sends the provider type, open id, union id and nickname.
     */
    public final void thirdPartyLogin(final String thirdPartyType, final String openId, final String unionId, final String username) {

        setInputsEnabled(false);
        if (authProgressDialog != null && !authProgressDialog.isShowing()) {
            authProgressDialog.show();
        }
        Map<String, Object> loginParams = new HashMap<>();
        loginParams.put("thirdPartyType", thirdPartyType);
        loginParams.put("openId", openId);
        loginParams.put("unionId", unionId);
        loginParams.put("nickname", username);


        ApiClient.getInstance().create(LoginApi.class).withLoginParams(loginParams).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
            // Runs after every outcome of this request, unlocking the inputs and closing the
            // spinner and the toast.
            @Override
            public void onAfter() {
                try {
                    setInputsEnabled(true);
                    if (authProgressDialog != null && authProgressDialog.isShowing()) {
                        authProgressDialog.dismiss();
                    }
                    authToast.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuc(BaseEntity<UserDataEntity> entity) {
                try {
                    // Only return code 0 counts as success. It clears the config, cookies, cached
                    // forum list and in-memory user before saving the new user to the database.
                    // onLoginSuccess runs before LoginSuccessEvent is posted.
                    if (entity.getRet() == 0) {
                        AppConfig.getInstance().reset();
                        SystemCookieUtil.removeCookie();
                        MyApplication.getParentForumsList().clear();
                        UserManager.getInstance().clear();
                        UserDataEntity data = entity.getData();
                        AccountUtil.saveLoginType(thirdPartyType, data.getUser_id());
                        DbHelper.getInstance().save(data);
                        onLoginSuccess();
                        LoginSuccessEvent loginSuccessEvent = new LoginSuccessEvent();
                        MyApplication.getBus().post(loginSuccessEvent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> entity, int ret) {
                // Return code 1008 opens a follow-up screen: ThirdLoginBindPhoneActivity when the
                // third-login mode is 1, otherwise ThirdLoginFillUserInfoActivity with comeType
                // "phone". The provider ids and the server-supplied nickname are passed as extras.
                if (entity.getRet() == 1008) {
                    String nickname = entity.getData().getNickname();
                    Intent intent;
                    if (AppConfig.getInstance().getThirdLoginMode() == 1) {
                        intent = new Intent(mContext, ThirdLoginBindPhoneActivity.class);
                    } else {
                        intent = new Intent(mContext, ThirdLoginFillUserInfoActivity.class);
                        intent.putExtra("comeType", "phone");
                    }
                    intent.putExtra("third_login_open_id", openId);
                    intent.putExtra("third_login_type", thirdPartyType);
                    intent.putExtra("third_login_username", nickname);
                    intent.putExtra("third_login_unionId", unionId);

                    Toast.makeText(mContext, entity.getText() + "", Toast.LENGTH_SHORT).show();
                    mContext.startActivity(intent);
                }
            }

            // Does nothing else; onAfter still restores the inputs and dialogs.
            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int errType) {
            }
        });

    }


    /**
     * Locks or unlocks the fields, register and forget links, and the three third-party buttons.
     * The login button and the SMS link are not changed here.
     */
    public final void setInputsEnabled(boolean isEnabled) {
        try {
            if (isEnabled) {
                etUserName.setEnabled(true);
                etPassword.setEnabled(true);
                tvRegister.setEnabled(true);
                tvForget.setEnabled(true);
                btnQq.setEnabled(true);
                btnWeibo.setEnabled(true);
                btnWeixin.setEnabled(true);
            } else {
                etUserName.setEnabled(false);
                etPassword.setEnabled(false);
                tvRegister.setEnabled(false);
                tvForget.setEnabled(false);
                btnQq.setEnabled(false);
                btnWeibo.setEnabled(false);
                btnWeixin.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finds the snackbar's own message view by the Material library id and sets its gravity.
     */
    public final void setSnackbarGravity(Snackbar bar, int gravity) {

        TextView textView = (TextView) bar.getView().findViewById(R.id.snackbar_text);
        textView.setGravity(gravity);
    }

    /**
     * Login mode 0 uses one username hint and any other mode uses the other. The SMS link is made
     * visible in both cases.
     */
    public final void updateAccountHint() {
        if (AppConfig.getInstance().getLoginMode() == 0) {
            etUserName.setHint(R.string.login_account_hint);
        } else {
            etUserName.setHint(R.string.login_account_no_phone_hint);
        }
        tvSmsLogin.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initLoginView.
        MyApplication.getBus().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Event-bus handler for web third-party login results. Only events whose fromType is
     * "from_login" are handled; others are ignored. The toast is created once and reused on later
     * events.
     */
    public void onEvent(Webview_ThirdWebLoginEvent WebThirdLoginEvent) {
        if ("from_login".equals(WebThirdLoginEvent.getFromType())) {
            String thirdPartyType = WebThirdLoginEvent.getThirdLoginPlatType();
            String openId = WebThirdLoginEvent.getThirdLoginOpenId();
            String unionId = WebThirdLoginEvent.getThirdLoginUnionId();
            String username = WebThirdLoginEvent.getUsername();
            LogUtil.e("Webview_ThirdWebLoginEvent", "type: " + thirdPartyType + "; openid: " + openId + "; unionId: " + unionId + "; etUserName: " + username);
            if (authToast == null) {
                authToast = Toast.makeText(mContext, "授权成功", Toast.LENGTH_SHORT);
            }
            authToast.show();
            startThirdPartyLogin(thirdPartyType, openId, unionId, username);
        }
    }


    /**
     * Thin wrapper that passes its arguments straight to thirdPartyLogin.
     */
    public final void startThirdPartyLogin(String thirdPartyType, String openId, String unionId, String username) {
        thirdPartyLogin(thirdPartyType, openId, unionId, username);
    }


    /**
     * Reuses one dialog across failures and sets its buttons again on each call. The OK button
     * opens the SMS activity and leaves this screen open.
     */
    public final void showLoginFailDialog(String content) {
        if (loginFailDialog == null) {
            loginFailDialog = new MessageDialog(mContext);
        }

        loginFailDialog.showWithCancel("登录失败，尝试短信快捷登录\n" + content, "确定", "取消");
        loginFailDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginFailDialog.dismiss();
            }
        });
        loginFailDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LoginSmsActivity.class);
                startActivity(intent);
                loginFailDialog.dismiss();
            }
        });

    }


    // Asks for privacy consent, then continues with the chosen login type
    public final void confirmPrivacyThenLogin(final String loginType) {
        // The callback given to show records consent, updates the checkbox icon and resumes the
        // login that was interrupted.
        PrivacyDialog dialog = new PrivacyDialog(mContext);
        dialog.show(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                privacyAgreed = true;
                if ("1".equals(loginStyle)) {
                    iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                } else {
                    iv_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected)
                            , ContextCompat.getColor(mContext, R.color.white)));
                }

                // The provider tokens match the ones passed by onClick. Any other token, such as
                // "account" from doLogin, runs the password login.
                if (loginType.equals("qq")) {
                    ThirdLoginHelper.loginQq(mContext, getActivity(), true);
                } else if (loginType.equals("weibo")) {
                    ThirdLoginHelper.loginWeibo(mContext, getActivity(), true);
                } else if (loginType.equals("wechat")) {
                    ThirdLoginHelper.loginWeixin(mContext, getActivity(), true);
                } else {
                    // Re-reads both fields when the callback runs, so the values at that moment
                    // are the ones checked and sent.
                    if (!AccountUtil.isUsernameBlocked(mContext, etUserName.getText().toString().trim())) {
                        setInputsEnabled(false);
                        login(etUserName.getText().toString().trim(), etPassword.getText().toString());
                    }
                }
                // Returning null satisfies the Kotlin Function0 interface, whose result type is
                // Unit.
                return null;
            }
        });
    }
}
