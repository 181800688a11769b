/*
 * Runs the second step of account registration: the user enters a username, password and gender,
 * and may need to agree to the privacy policy and type an image captcha. The screen first makes
 * sure the app's base settings are loaded, then sets up the views. If the setting mode asks for
 * it, it fetches a captcha, keeping the server's sessKey for later requests. Submitting validates
 * the input locally and then posts the registration request. On success it stores the new account,
 * logging out any current user first, and opens the avatar upload screen. The chosen gender is
 * carried over to that screen.
 */
package com.pelmevex.app153369.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.entity.login.v5_0.ImgVerifyCodeEntity;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.util.EventBusHelper;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.WarningView;
import com.pelmevex.app153369.wedgit.dialog.PrivacyDialog;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.util.UserCacheUtil;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.util.StringUtil;

import dialog.LoadingHelper;
import dialog.ProgressDialogFactory;

import event.RefreshImageEvent;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import callback.HttpCallback;

import com.pelmevex.app153369.util.UserManager;

import blackbox.BlackBoxUtil;

import com.pelmevex.app153369.common.AppConfig;
import config.BaseSettingListener;

import retrofit2.Call;

import debug.DebugFunction;

import network.ApiClient;

import api.LoginApi;

/**
 * Implements the focus listener so the password field can be checked when it loses focus; most
 * other UI events arrive through the ButterKnife-bound onClick below.
 */
public class RegistUserInfoActivity extends BaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.username)
    EditText mUsernameEditText;
    @BindView(R.id.password)
    EditText mPasswordEditText;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.warningview)
    WarningView mWarningView;
    @BindView(R.id.btn_next)
    VariableStateButton btn_next;
    @BindView(R.id.icon_regist_baomi_userinfo)
    ImageView icon_regist_baomi;
    @BindView(R.id.icon_regist_female)
    ImageView icon_regist_female;
    @BindView(R.id.icon_regist_male)
    ImageView icon_regist_male;
    @BindView(R.id.iv_select_privacy_register)
    ImageView iv_isselect_privacy;
    @BindView(R.id.tv_baomi_label_userinfo)
    TextView tv_baomi_label;
    @BindView(R.id.tv_male_label)
    TextView tv_male_label;
    @BindView(R.id.tv_female_label)
    TextView tv_female_label;
    @BindView(R.id.tv_des_privacy_register)
    TextView tv_des_privacy;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.ll_tiaokuan)
    LinearLayout ll_tiaokuan;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.v_username_divider)
    View v_username_divider;
    @BindView(R.id.v_password_divider)
    View v_password_divider;
    @BindView(R.id.v_check_divider)
    View v_check_divider;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;

    /**
     * Built in initView and shown by registUser, so initView has to run before any registration
     * request is sent.
     */
    public ProgressDialog progressDialog;

    public String username;
    public String password;
    public String phone;
    public boolean privacyChecked = false;
    public boolean maleChecked = false;
    public boolean femaleChecked = false;
    public boolean secretChecked = false;
    public boolean enabled = true;
    /**
     * Gender code sent to the server: 0 secret, 1 male, 2 female, matching the cases in
     * choseGender; 2 is also what initAfterSettings selects.
     */
    public int gender = 2;
    public int captchaOpen = 0;//1打开；0关闭
    /**
     * Starts empty for the first captcha request, then is replaced by each captcha reply, and is
     * sent with both the captcha refresh and the register call.
     */
    public String sessKey = "";
    /**
     * Filled from the "canStPrivacy" intent extra; when true, registration waits until
     * privacyChecked is set.
     */
    public boolean privacyRequired = false;//隐私协议
    /**
     * Copied from AppConfig; values 1 and 2 hide the captcha row and terms and skip the captcha
     * request.
     */
    public int settingMode;


    /**
     * Binds views, then delays the rest of the setup until AppConfig's base settings exist,
     * because initAfterSettings reads getSettingMode from them.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_fill_info);
        ButterKnife.bind(this);
        setSlideBack();

        if (AppConfig.getInstance().isBaseSettingLoaded()) {
            initAfterSettings();
        } else {
            mLoadingView.showLoading(true);
            // The settings callback continues setup whether or not the request succeeded;
            // isSuccess is not checked.
            AppConfig.getInstance().requestBaseSetting(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean isSuccess) {
                    mLoadingView.dismissLoadingView();
                    initAfterSettings();
                }
            });
        }
    }

    /**
     * Second half of startup: sets up the privacy checkbox, default gender, views and listeners,
     * then decides from the setting mode whether a captcha must be fetched.
     */
    public final void initAfterSettings() {
        //是否要求隐私协议
        if (getIntent() != null) {
            // Defaults to false when the extra is absent, which hides the privacy checkbox and
            // lets submitRegister skip the dialog.
            privacyRequired = getIntent().getBooleanExtra("canStPrivacy", false);
            if (privacyRequired) {
                tv_des_privacy.setText("阅读并同意");
                iv_isselect_privacy.setVisibility(View.VISIBLE);
            } else {
                iv_isselect_privacy.setVisibility(View.GONE);
            }
        }
        // Selecting female up front sets femaleChecked, so the gender check in submitRegister
        // passes unless this default is changed.
        choseGender(2);//默认女
        initView();
        initListener();

        addDebugFunction(new DebugFunction("显示条款") {
            @Override
            public String call() throws Exception {
                ll_tiaokuan.setVisibility(View.VISIBLE);
                return null;
            }
        });
        settingMode = AppConfig.getInstance().getSettingMode();
        // Example: mode 1 hides rl_check and ll_tiaokuan and makes no captcha call. Mode 0 shows
        // them and requests a captcha with an empty sessKey.
        if (settingMode == 1 || settingMode == 2) {
            rl_check.setVisibility(View.GONE);
            ll_tiaokuan.setVisibility(View.GONE);
        } else {
            rl_check.setVisibility(View.VISIBLE);
            ll_tiaokuan.setVisibility(View.VISIBLE);
            // The loading view stays up until the captcha reply's onSuc, onOtherRet or onFail
            // clears or replaces it.
            mLoadingView.showLoading();
            getAllowOpenImageVerify_v5("");
        }
    }

    /**
     * Attaches text watchers and focus listeners to the three input fields; each focused field's
     * divider gets the selected colour.
     */
    public final void initListener() {
        mUsernameEditText.setOnFocusChangeListener(this);
        mPasswordEditText.setOnFocusChangeListener(this);
        mUsernameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String user = mUsernameEditText.getText().toString();
            }
        });
        mPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pass = mPasswordEditText.getText().toString();
            }
        });
        // setOnFocusChangeListener keeps only one listener, so these anonymous listeners replace
        // the activity itself set above. The password one calls validatePassword directly to keep
        // the check on focus loss.
        mUsernameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        mPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    v_password_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_password_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    // Checks the password as soon as the user leaves the field, instead of waiting
                    // for submit.
                    validatePassword();
                }
            }
        });
        et_check.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
    }


    /**
     * Warns only when the trimmed password is non-empty and StringUtil.isValidPassword rejects it;
     * an empty field is left for submitRegister to report.
     */
    public final void validatePassword() {
        String pass = mPasswordEditText.getText().toString().trim();
        if (!(StringUtil.isEmpty(pass)) && !(StringUtil.isValidPassword(pass))) {

            mWarningView.showWarning(getString(R.string.warn_password));
        }
    }


    /**
     * Checks, in order: username, password, gender, password length and password strength. It
     * stops at the first failure and shows it in mWarningView. Only after all checks pass does it
     * get privacy consent if needed, then call registUser.
     */
    public final void submitRegister() {
        try {
            // 获取用户填入信息
            username = mUsernameEditText.getText().toString().trim();
            password = mPasswordEditText.getText().toString().trim();

            // Check for an empty username.
            if (StringUtil.isEmpty(username)) {
                mWarningView.showWarning(getResources().getString(R.string.input_username_empty));
                return;
            }

            if (StringUtil.isEmpty(password)) {
                mWarningView.showWarning(getResources().getString(R.string.input_password));
                return;
            }
            // 验证性别
            if (!femaleChecked && !maleChecked && !secretChecked) {
                // After initAfterSettings at least one flag is always set, because choseGender
                // sets exactly one of the three.
                mWarningView.showWarning(getString(R.string.warn_regist_select_gender));
                return;
            }
            // 验证密码长度
            if (password.length() < 6) {
                // Length bounds are inclusive: 6 to 16 characters after trimming, so "abc12" is
                // rejected and "abc123" passes.
                mWarningView.showWarning(getResources().getString(R.string.password_min));
                return;
            } else if (password.length() > 16) {
                mWarningView.showWarning(getResources().getString(R.string.password_max));
                return;
            }
            // 验证密码强度
            if (password.matches("[0-9]*")
                    || password.matches("[a-zA-Z]+")) {
                // Rejects passwords made only of digits or only of ASCII letters. "123456" and
                // "abcdef" fail, while "abc123" or "abc!@#" pass.
                mWarningView.showWarning(getResources().getString(R.string.password_style_msg));
                return;
            }

            // 需要同意隐私协议时先弹窗确认
            if (privacyRequired && !privacyChecked) {
                // Confirming the dialog marks consent, updates the checkbox image and re-runs
                // submitRegister. The checks run again and now reach registUser.
                new PrivacyDialog(mContext).show(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        privacyChecked = true;
                        iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                        submitRegister();
                        return null;
                    }
                });
            } else {
                registUser();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sends the registration request using the fields stored by submitRegister. It shows the
     * progress dialog and disables input until a callback turns them back on.
     */
    public final void registUser() {
        String chekc = et_check.getText().toString();
        // Device fingerprint from BlackBoxUtil, sent as black_box with the form.
        String blackBox = BlackBoxUtil.getBlackBox(getApplicationContext());
        progressDialog.show();
        // Disabling the inputs and the next button stops a second submit while the request is in
        // flight.
        setViewEnableStatus(false);
        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        // The password is sent Base64-encoded from its default-charset bytes, and "encode" is set
        // to 1 alongside it.
        params.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        params.put("gender", gender);
        params.put("sessKey", sessKey);
        params.put("phone", phone);
        params.put("needBindThird", 0);
        params.put("code", chekc);
        params.put("black_box", blackBox);
        params.put("encode", 1);
        Call<BaseEntity<UserDataEntity>> call = ApiClient.getInstance().create(LoginApi.class).register(params);
        call.enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {

            @Override
            public void onAfter() {
            }

            // On a transport failure it closes the progress dialog and re-enables input, leaving
            // the entered data for a retry.
            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable throwable, int errCode) {
                try {
                    // 注册失败
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    setViewEnableStatus(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Handles a server reply with a non-success code. 10004 gets a dialog that sends the
            // user back. Any other code loads a new captcha and clears the typed code.
            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> t, int code) {
                progressDialog.dismiss();
                // For 10004 the inputs stay disabled. The dialog button posts RefreshImageEvent on
                // the bus and closes this screen.
                if (code == 10004) {
                    //验证码失效  弹窗提示
                    final LoadingHelper loadingHelper = new LoadingHelper(mContext);
                    loadingHelper.showInfo("", "验证码已失效，请返回重新获取", "返回去获取");
                    loadingHelper.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadingHelper.dismiss();
                            MyApplication.getBus().post(new RefreshImageEvent());
                            finish();
                        }
                    });

                } else {

                    // A new captcha is needed because the old one was used by this attempt; it
                    // reuses the current sessKey.
                    getAllowOpenImageVerify_v5(sessKey);
                    et_check.setText("");

                    setViewEnableStatus(true);
                }
            }

            // Only ret 0 is handled. A missing data body counts as failure, and anything else
            // continues to the account switch.
            @Override
            public void onSuc(BaseEntity<UserDataEntity> baseEntity) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (baseEntity.getRet() == 0) {
                    if (baseEntity.getData() == null) {
                        Toast.makeText(mContext, "注册失败...", Toast.LENGTH_SHORT).show();
                        setViewEnableStatus(true);
                        return;
                    }
                    UserDataEntity userData = baseEntity.getData();
                    // Caches the new user first, tagged "phone", before any logout or account save
                    // below.
                    UserCacheUtil.saveUser(mContext, userData, "phone");
                    // If someone is already logged in, the new account is saved only inside the
                    // logout callback. Success and failure of the logout run the same steps, so
                    // registration continues either way.
                    if (UserManager.getInstance().isLogin()) {
                        AccountUtil.logout(new AccountUtil.AccountCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess() {
                                AccountUtil.saveAccount(userData, password);
                                AccountUtil.saveUserData(userData);
                                LoginActivity.getImAccount(false, userData.getUser_id());
                                Intent intent = new Intent(mContext, RegistUploadAvatarActivity.class);
                                intent.putExtra("regist_key_gender", gender);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onFailure(String msg) {
                                AccountUtil.saveAccount(userData, password);
                                AccountUtil.saveUserData(userData);
                                LoginActivity.getImAccount(false, userData.getUser_id());
                                Intent intent = new Intent(mContext, RegistUploadAvatarActivity.class);
                                intent.putExtra("regist_key_gender", gender);
                                startActivity(intent);
                                finish();
                            }
                        });
                    } else {
                        AccountUtil.saveAccount(userData, password);
                        AccountUtil.saveUserData(userData);
                        LoginActivity.getImAccount(false, userData.getUser_id());
                        Intent intent = new Intent(mContext, RegistUploadAvatarActivity.class);
                        intent.putExtra("regist_key_gender", gender);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Toggles the username and password fields, the female and male icons, the service link and
     * the next button together. registUser passes false, and its failure paths pass true.
     */
    public final void setViewEnableStatus(boolean enabled) {
        mUsernameEditText.setEnabled(enabled);
        mPasswordEditText.setEnabled(enabled);
        icon_regist_female.setEnabled(enabled);
        icon_regist_male.setEnabled(enabled);
        tv_service.setEnabled(enabled);
        btn_next.setEnabled(enabled);
    }

    /**
     * Stores the code in gender and sets exactly one of the three checked flags. Matching icons
     * and label colours are updated; any type other than 0, 1 or 2 changes only gender.
     */
    public void choseGender(int type) {
        gender = type;
        switch (type) {
            case 0:
                femaleChecked = false;
                maleChecked = false;
                secretChecked = true;
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_selected);

                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_4B8DFF));
                break;
            case 1:
                maleChecked = true;
                femaleChecked = false;
                secretChecked = false;

                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_selected);
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_gender_unselected));

                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_male_selected));
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                break;
            case 2:
                femaleChecked = true;
                maleChecked = false;
                secretChecked = false;

                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_gender_unselected));
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_selected);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);

                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_female_selected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                break;
        }
    }

    /**
     * Reads the phone number passed from the previous step, then builds the registering progress
     * dialog, which cannot be dismissed by touching outside.
     */
    public final void initView() {
        try {
            // getExtras() may be null; the catch then leaves phone as "" instead of crashing.
            phone = getIntent().getExtras().getString("regist_key_phone_number", "");
        } catch (Exception e) {
            phone = "";
        }
        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.registering));
        progressDialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Validates the password when it loses focus. The anonymous listeners in initListener replace
     * this one on both text fields.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            switch (view.getId()) {
                case R.id.password:
                    validatePassword();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Registers with the event bus here and unregisters in onDestroy, so the two calls stay paired
     * for the activity's lifetime.
     */
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Back press goes through finish like the close button, so both exits take the same path.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Clicks on an icon and on its label pick the same gender. btn_next starts submitRegister, and
     * the privacy icon toggles consent by hand.
     */
    @OnClick({R.id.rl_finish, R.id.btn_next, R.id.icon_regist_female, R.id.icon_regist_male, R.id.icon_regist_baomi_userinfo, R.id.tv_male_label, R.id.tv_female_label, R.id.tv_baomi_label_userinfo, R.id.tv_privacy, R.id.tv_service, R.id.iv_select_privacy_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.iv_select_privacy_register:
                // Manual toggle of the same flag that the privacy dialog sets, with matching
                // checkbox image.
                if (privacyChecked) {
                    privacyChecked = false;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                } else {
                    privacyChecked = true;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                }
                break;
            case R.id.icon_regist_female://女
            case R.id.tv_female_label://女
                choseGender(2);
                break;
            case R.id.icon_regist_male://男
            case R.id.tv_male_label://男
                choseGender(1);
                break;
            case R.id.icon_regist_baomi_userinfo://保密
            case R.id.tv_baomi_label_userinfo://保密
                choseGender(0);
                break;
            case R.id.btn_next:
                submitRegister();
                break;
            case R.id.tv_privacy://隐私协议
                LoginHelper.openPrivacyPolicy(mContext);
                break;
            case R.id.tv_service://服务协议
                LoginHelper.openUserAgreement(mContext);
                break;
        }
    }

    /**
     * Asks the server whether a captcha is required, passing the given sessKey. The reply updates
     * the stored sessKey and captchaOpen, and shows or hides the captcha row.
     */
    public final void getAllowOpenImageVerify_v5(String sessKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessKey", sessKey);
        Call<BaseEntity<ImgVerifyCodeEntity>> call = ApiClient.getInstance().create(LoginApi.class).getImageVerifyCode(params);
        call.enqueue(new HttpCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable throwable, int errCode) {
                try {
                    // On failure the loading view shows an error whose click retries with the
                    // stored sessKey, not the argument.
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(errCode);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The parameter sessKey hides the field here, so the field is
                                // named through RegistUserInfoActivity.this.
                                getAllowOpenImageVerify_v5(RegistUserInfoActivity.this.sessKey);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> t, int code) {
                mLoadingView.dismissLoadingView();

            }

            // Any exception here, such as a missing data body or a bad image string, is caught,
            // and the loading view is still closed.
            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> baseEntity) {
                try {
                    // Saves the server's session key so the register call and later captcha
                    // refreshes refer to the same captcha.
                    RegistUserInfoActivity.this.sessKey = baseEntity.getData().getSessKey();
                    captchaOpen = baseEntity.getData().getOpen();
                    if (captchaOpen == 1) {//1打开
                        rl_check.setVisibility(View.VISIBLE);
                        String captchaUrl = baseEntity.getData().getCaptcha();//字符串
                        // The captcha comes as a data URI; removing the JPEG Base64 prefix leaves
                        // only the encoded bytes.
                        captchaUrl = captchaUrl.replace("data:image/jpeg;base64,", "");
                        // Flag 0 is Base64.DEFAULT; the bytes are then decoded into a bitmap for
                        // the captcha image.
                        byte[] bbb = Base64.decode(captchaUrl, 0);
                        Bitmap bmpCaptcha = BitmapFactory.decodeByteArray(bbb, 0, bbb.length);
                        imv_check.setImageBitmap(bmpCaptcha);
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Tapping the captcha image asks for a new one under the current
                                // session key.
                                getAllowOpenImageVerify_v5(RegistUserInfoActivity.this.sessKey);
                            }
                        });
                    } else {
                        rl_check.setVisibility(View.GONE);
                    }
                    mLoadingView.dismissLoadingView();

                } catch (Exception e) {
                    e.printStackTrace();
                    mLoadingView.dismissLoadingView();
                }

            }

        });
    }
}
