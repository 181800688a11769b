/*
 * Runs a phone-plus-SMS-code login screen. init picks a layout from the configured login style,
 * then waits for a base-setting request; onBaseSettingReceived sets up the country row and asks
 * the server whether an image captcha is needed, which sets verifyMode and sessKey. Tapping the
 * get-code label validates the phone and sends it with the image code and sessKey; on success the
 * label enters a 90-second countdown. Login checks the inputs and privacy consent, posts phone and
 * code, and one second after a success saves the returned user, logging out any current session
 * first, before closing. Text watchers keep the label state and login button in step with the
 * fields, and static forwarding helpers let the anonymous callbacks reach instance members.
 */
package com.pelmevex.app153369.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.WindowManager;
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

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.entity.login.CountryDetailEntity;
import com.pelmevex.app153369.entity.login.v5_0.ImgVerifyCodeEntity;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.util.ActivityResumeHelper;
import com.pelmevex.app153369.util.PhoneUtil;
import com.pelmevex.app153369.util.BackgroundUtil;
import com.pelmevex.app153369.util.EventBusHelper;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.WarningView;
import com.pelmevex.app153369.wedgit.dialog.PrivacyDialog;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.util.DrawableUtil;
import com.qianfanyun.base.util.UserCacheUtil;
import com.qianfanyun.base.util.LoginConfigUtil;
import com.qianfanyun.base.util.ChatLinkUtils;
import com.pelmevex.app153369.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Login;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.wangjing.utilslibrary.AppContextHolder;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.pelmevex.app153369.common.AppConfig;

import retrofit2.Call;

import config.BaseSettingListener;

import network.ApiClient;

import api.LoginApi;

import callback.HttpCallback;

import com.qianfan.qfim.core.ImClient;

import com.pelmevex.app153369.util.UserManager;

import dialog.ProgressDialogFactory;

/**
 * 验证码登录
 */
public class LoginSmsActivity extends BaseActivity implements OnClickListener, BaseSettingListener {

    /**
     * ButterKnife.bind in init fills every bound view field after setContentView, so these are
     * null until then and the chosen layout must contain all of them.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.rl_country)
    RelativeLayout rl_country;

    @BindView(R.id.tv_country)
    TextView tv_country;

    @BindView(R.id.tv_phone)
    TextView tv_phone;        //手机号前缀

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    @BindView(R.id.btn_login)
    VariableStateButton btn_login;

    @BindView(R.id.rl_check)
    RelativeLayout rl_check;

    @BindView(R.id.imv_check)
    ImageView imv_check;

    @BindView(R.id.et_check)
    EditText et_check;

    @BindView(R.id.rl_check_sms)
    RelativeLayout rlCheckSms;

    @BindView(R.id.et_check_sms)
    EditText et_check_sms;

    @BindView(R.id.tv_regist)
    TextView tv_regist;   // 手机注册

    @BindView(R.id.tv_forget)
    TextView tv_forget;

    @BindView(R.id.tv_regist_login)
    TextView registTv;   // 手机注册

    @BindView(R.id.iv_select_privacy_login)
    ImageView iv_privacy;   //隐私

    @BindView(R.id.tv_des_privacy)
    TextView tvDescPrivacy;  //隐私文字

    @BindView(R.id.tv_get_message)
    TextView tv_get_message;    //获取验证码

    @BindView(R.id.tv_password_login)
    TextView tv_password_login;    //密码登录

    @BindView(R.id.giv_bg)
    ImageView givBg;

    @BindView(R.id.warningview)
    WarningView warningView;

    /**
     * These states only change the get-code label's color, text and clickability;
     * setGetMessageState applies them only while no countdown is running.
     */
    public static final int STATE_READY = 1;     //未输入手机号：获取验证码
    public static final int STATE_IDLE = 2;      //已输入手机号：获取验证码
    public static final int STATE_COUNTING = 3;   //开始计时：正在获取验证码（x秒后重新获取）

    /**
     * The timer runs for COUNTDOWN_SECONDS * 1000 = 90000 ms with 1000 ms ticks; the label text
     * set when counting starts is a separate literal.
     */
    public static final int COUNTDOWN_SECONDS = 90;      //倒计时x秒
    /**
     * Non-null only while a countdown runs; onFinish resets it to null, and setGetMessageState
     * ignores every call while it is set.
     */
    public CountDownTimer countDownTimer;

    public Context context;
    public Activity activity;

    public ProgressDialog loginDialog;      //登录加载框
    /**
     * Comes from the captcha reply's open flag; updateLoginButton treats any value other than 0 as
     * needing the image code, while sendSmsCode and the get-code click check for exactly 1.
     */
    public int verifyMode = 0;     //判断是否需要图片验证
    public ProgressDialog sendingDialog;
    /**
     * Released in onResume and onDestroy when non-null; nothing in this class assigns it.
     */
    public ActivityResumeHelper presenter;

    /**
     * Session key from the captcha reply; sent with the SMS request and passed back when the
     * captcha is refreshed, so both belong to one session.
     */
    public String sessKey = "";   //验证凭证
    /**
     * Keeps "2" unless the login config supplies a style in init.
     */
    public String style = "2";  //登录页样式，"1" 使用无背景布局
    /**
     * Read from the "canStPrivacy" extra, defaulting to true when the extra is absent.
     */
    public boolean privacyRequired;      //用户是否需要阅读并确认隐私协议
    public boolean privacyChecked;      //用户是否已勾选隐私协议，默认为false
    /**
     * These underline views exist only in the no-background layout, so they are looked up only for
     * style "1" and only colored by focus listeners attached for that style.
     */
    public View numLine;
    public View codeLine;
    public View smsLine;

    @Override
    public void setAppTheme() {
        // Only acts when the config asks for a white status bar; style "1" (light, no background)
        // gets dark icons, every other style light icons.
        if (ConfigHelper.isLoginStatusWhite(this)) {
            String loginStyle = LoginActivity.getLoginStyle(this);
            if ("1".equals(loginStyle)) {
                setStatusBarIconDark(true);
            } else {
                setStatusBarIconDark(false);
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Any exception while reading the config chain falls back to the default layout, so a
        // content view is always set before ButterKnife.bind runs.
        try {
            Login login = ConfigProvider.getInstance(this).getConfig().getBase_setting().getLogin();
            if (login != null) {
                boolean blackBack = false;
                style = login.getStyle();
                if (style.equals("1")) {
                    blackBack = true;
                }
                if (blackBack) {
                    setContentView(R.layout.activity_sms_login_nobg);
                    numLine = findViewById(R.id.v_edit_num);
                    codeLine = findViewById(R.id.v_edit_codeIv);
                    smsLine = findViewById(R.id.v_edit_codeSms);
                } else {
                    setContentView(R.layout.activity_sms_login);
                }
            } else {
                setContentView(R.layout.activity_sms_login);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            setContentView(R.layout.activity_sms_login);
        }
        // Must follow setContentView so the views of whichever layout was chosen are bound.
        ButterKnife.bind(this);
        // Unregistered in onDestroy; EventBusHelper registration happens separately in onCreate.
        MyApplication.getBus().register(this);
        setSlideBack();

        activity = this;
        context = this;
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Style "1" shows the plain unchecked icon; other styles tint it white to stand out on the
        // background image.
        if ("1".equals(style)) {
            iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
        } else {
            iv_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(context, R.color.white)));
        }
        //判断是否展示隐私协议
        if (getIntent() != null) {
            // A prefilled number does not update the label yet, because the watchers are attached
            // later in initListeners and initDialogs then sets STATE_READY.
            String phone = getIntent().getStringExtra("phone");
            if (!StringUtil.isEmpty(phone)) {
                et_phone.setText(phone);
            }
            privacyRequired = getIntent().getBooleanExtra("canStPrivacy", true);
            // When consent is not required the checkbox is hidden, so submitLogin skips the
            // privacy check entirely.
            if (privacyRequired) {
                tvDescPrivacy.setText("阅读并同意");
                iv_privacy.setVisibility(View.VISIBLE);
            } else {
                iv_privacy.setVisibility(View.GONE);
            }
        }
        // Order matters: listeners first, then initDialogs, which makes the login button
        // unclickable and sets STATE_READY, then the loading view, background and the base-setting
        // request whose reply finishes setup.
        initListeners();
        initDialogs();
        mLoadingView.showLoading(false);
        BackgroundUtil.loadBackground(givBg);
        // Asynchronous; the outcome arrives in onBaseSettingReceived, which this class handles as
        // the listener.
        AppConfig.getInstance().requestBaseSetting(LoginSmsActivity.this);

    }

    @Override
    public void onBaseSettingReceived(boolean success) {
        // The captcha check is sent with an empty session key so the server starts a new session.
        if (success) {
            initCountrySection();
            isAllowOpenImageVerify_v5("");
        } else {
            // On failure the loading view shows an error; tapping it repeats the same request,
            // which calls back here again.
            mLoadingView.showFailed(false, "数据请求失败");
            mLoadingView.setOnFailedClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.getInstance().requestBaseSetting(LoginSmsActivity.this);
                }
            });
        }
    }

    public final void initCountrySection() {
        // 根据配置显示国家区号选择
        Integer btype = AppConfig.getInstance().getCountryCodeMode();
        // Integer.valueOf("1").equals(btype) also handles a null mode, which falls to the else
        // branch.
        if (Integer.valueOf("1").equals(btype)) {
            // Country mode shows the picker with the default country and prefix, caps the number
            // length by PhoneUtil.getMaxLength for that prefix, and adds top margins of 25dp to
            // the button and 35dp to the title.
            rl_country.setVisibility(View.VISIBLE);
            tv_country.setText(AppConfig.getInstance().getDefaultCountry());
            tv_phone.setText(AppConfig.getInstance().getDefaultMobilePrefix());
            rl_country.setOnClickListener(this);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn_login.getLayoutParams();
            params.setMargins(0, DensityUtil.dp2px(this, 25.0F), 0, 0);
            btn_login.setLayoutParams(params);
            InputFilter[] filterArray1 = new InputFilter[1];
            filterArray1[0] = new InputFilter.LengthFilter(PhoneUtil.getMaxLength(AppConfig.getInstance().getDefaultMobilePrefix()));
            et_phone.setFilters(filterArray1);
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            titleParams.setMargins(0, DensityUtil.dp2px(this, 35.0F), 0, 0);
            tvTitle.setLayoutParams(titleParams);
        } else {
            // Without country mode there is no prefix; style "1" shows a text label in its place
            // and the length cap is a fixed 11 characters.
            rl_country.setVisibility(View.GONE);
            if (style.equals("1")) {
                tv_phone.setVisibility(View.VISIBLE);
                tv_phone.setText("手机号");
            } else {
                tv_phone.setVisibility(View.GONE);
            }
            InputFilter[] filterArray1 = new InputFilter[1];
            filterArray1[0] = new InputFilter.LengthFilter(11);
            et_phone.setFilters(filterArray1);
        }
    }

    public final void startCountDown() {
        // onTick shows whole seconds left by integer division, e.g. 45300 ms gives "45秒后重获".
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_message.setText(millisUntilFinished / 1000 + "秒后重获");
            }

            @Override
            public void onFinish() {
                // Must be cleared before setGetMessageState, otherwise its guard would ignore the
                // switch back to STATE_IDLE and the label would stay unclickable.
                countDownTimer = null;
                setGetMessageState(STATE_IDLE);
            }
        }.start();
    }

    /**
     * Only toggles clickability: phone and SMS code are needed, plus the image code whenever
     * verifyMode is not 0; number format and privacy are checked in submitLogin.
     */
    public final void updateLoginButton() {
        String phone = "" + et_phone.getText().toString();
        String check = "" + et_check.getText().toString();
        String sms = "" + et_check_sms.getText().toString();
        if (verifyMode == 0) {
            if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(sms)) {
                btn_login.setClickable(false);
            } else {
                btn_login.setClickable(true);
            }
        } else {
            if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(sms) || StringUtil.isEmpty(check)) {
                btn_login.setClickable(false);
            } else {
                btn_login.setClickable(true);
            }
        }
    }

    /**
     * The phone sent for login is prefix, space, number in country mode, e.g. prefix "+1" and
     * number "5551234" give "+1 5551234"; otherwise just the trimmed number.
     */
    public final void submitLogin() {
        String phone;
        String strCountry = "";
        if (Integer.valueOf("1").equals(AppConfig.getInstance().getCountryCodeMode())) {
            strCountry = tv_phone.getText().toString().trim();
            phone = strCountry + " " + et_phone.getText().toString().trim();
        } else {
            phone = et_phone.getText().toString().trim();
        }
        //电话号码校验
        if (Integer.valueOf("1").equals(AppConfig.getInstance().getCountryCodeMode())) {
            String strPhone = et_phone.getText().toString();
            if (!PhoneUtil.isValidPhone(tv_phone.getText().toString().trim(), strPhone)) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        } else {
            // Outside country mode the number is validated against PhoneUtil.DEFAULT_PREFIX.
            if (!PhoneUtil.isValidPhone(PhoneUtil.DEFAULT_PREFIX, et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        }
        String smsCode = et_check_sms.getText().toString();
        if (StringUtil.isEmpty(phone)) {
            warningView.showWarning("手机号不能为空！");
            return;
        }
        if (StringUtil.isEmpty(smsCode)) {
            warningView.showWarning("验证码不能为空！");
            return;
        }
        // Returns without a message here; any feedback for a blocked name comes from AccountUtil.
        if (AccountUtil.isUsernameBlocked(context, phone)) {
            return;
        }
        // The privacy dialog calls submitLogin again after the user agrees, so all checks above
        // run a second time.
        if (privacyRequired && !privacyChecked) {
            showPrivacyDialog();
            return;
        }
        // Inputs stay disabled and the dialog stays up until loginBySms either fails, restoring
        // them, or succeeds and the screen closes.
        setInputsEnabled(false);
        loginDialog.show();
        // strCountry is the prefix only in country mode and "" otherwise; the country name is read
        // from tv_country either way.
        loginBySms(phone, smsCode, strCountry, tv_country.getText().toString());
    }

    /**
     * Validates the phone the same way submitLogin does, then requires the image code only when
     * verifyMode is 1 before sending.
     */
    public final void sendSmsCode() {
        String phone;
        String strCountry = null;
        String checkCode = null;
        if (Integer.valueOf("1").equals(AppConfig.getInstance().getCountryCodeMode())) {
            strCountry = tv_phone.getText().toString().trim();
            phone = strCountry + " " + et_phone.getText().toString().trim();
            String strPhone = et_phone.getText().toString();
            if (!PhoneUtil.isValidPhone(tv_phone.getText().toString().trim(), strPhone)) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        } else {
            phone = et_phone.getText().toString().trim();
            if (!PhoneUtil.isValidPhone(PhoneUtil.DEFAULT_PREFIX, et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        }
        //校验图片验证码
        if (verifyMode == 1) {
            String strCheckCode = et_check.getText().toString();
            if (StringUtil.isEmpty(strCheckCode)) {
                warningView.showWarning(getResources().getString(R.string.check_verify_code));
                return;
            }
            checkCode = strCheckCode;
        }
        sendingDialog.show();
        // Clearing fires the SMS field's watcher, so the login button becomes unclickable until
        // the new code is typed.
        et_check_sms.setText("");
        verifySmsCode(phone, checkCode);
    }

    /**
     * Sends phone (with prefix in country mode), the image code (null when no captcha is
     * required), type 2 and the current sessKey.
     */
    public final void verifySmsCode(String phone, String checkCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", checkCode);
        map.put("type", 2);
        map.put("sessKey", sessKey);
        ApiClient.getInstance().create(LoginApi.class).getSmsCode(map).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> entity) {
                try {
                    // Only ret 0 starts the countdown; the NotFoundException catch keeps a missing
                    // resource from crashing the callback.
                    if (entity.getRet() == 0) {
                        setGetMessageState(STATE_COUNTING);
                    }
                } catch (Resources.NotFoundException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable err, int statusCode) {
            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int code) {
                // Code 709 opens registration with isExistPhone true, so the one-click register
                // flows receive the typed phone.
                if (code == 709) {//返回709时跳转注册页面
                    openRegister(true);
                } else {
                    // Any other code refreshes the captcha within the same session when one is
                    // required and clears the image code so a new one must be typed.
                    if (verifyMode == 1) {
                        isAllowOpenImageVerify_v5(sessKey);
                    }
                    et_check.setText("");
                }
            }

            @Override
            public void onAfter() {
                // Runs after every outcome and hides the sending dialog if it is still up.
                if (sendingDialog != null && sendingDialog.isShowing()) {
                    sendingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Only phone and verifyCode go to the server; intelCode and country are written onto the
     * returned user record afterwards.
     */
    public final void loginBySms(String phone, String phoneCode, String intelCode, String country) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", phoneCode);
        ApiClient.getInstance().create(LoginApi.class).smsLogin(map).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onSuc(BaseEntity<UserDataEntity> entity) {
                if (entity.getRet() == 0) {
                    // The 1000 ms delay is posted on the button's handler, so saving and closing
                    // run on the main thread one second after the reply.
                    btn_login.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final UserDataEntity data = entity.getData();
                            // In country mode the user keeps the chosen country and prefix;
                            // otherwise both are stored as empty strings.
                            if (Integer.valueOf("1").equals(AppConfig.getInstance().getCountryCodeMode())) {
                                data.setCountry("" + country);
                                data.setIntelcode("" + intelCode);
                            } else {
                                data.setCountry("");
                                data.setIntelcode("");
                            }
                            // Saved and given to the IM client before the branch below, so both
                            // paths work with the new user already cached.
                            UserCacheUtil.saveUser(getContext(LoginSmsActivity.this), data, "phone");
                            ImClient.getInstance().setUserId("" + data.getUser_id());
                            // An existing session is logged out first; both onSuccess and
                            // onFailure run the same save-and-close steps, so login completes even
                            // if logout fails.
                            if (UserManager.getInstance().isLogin()) {
                                AccountUtil.logout(
                                        new AccountUtil.AccountCallback() {
                                            @Override
                                            public void onStart() {
                                            }


                                            @Override
                                            public void onFailure(String msg) {
                                                AccountUtil.saveAccount(data, phone);
                                                AccountUtil.saveLoginType("SMS", data.getUser_id());
                                                AccountUtil.saveUserData(data);
                                                LoginActivity.getImAccount(false, data.getUser_id());
                                                // finishAll closes the other screens, then
                                                // finishActivity may open the main tab and closes
                                                // this one, and the dialog is dismissed last.
                                                EventBusHelper.getInstance().finishAll();
                                                finishActivityStatic(LoginSmsActivity.this);
                                                getLoginDialog(LoginSmsActivity.this).dismiss();
                                            }

                                            @Override
                                            public void onSuccess() {
                                                AccountUtil.saveLoginType("SMS", data.getUser_id());
                                                AccountUtil.saveAccount(data, phone);
                                                AccountUtil.saveUserData(data);
                                                LoginActivity.getImAccount(false, data.getUser_id());
                                                EventBusHelper.getInstance().finishAll();
                                                finishActivityStatic(LoginSmsActivity.this);
                                                getLoginDialog(LoginSmsActivity.this).dismiss();
                                            }
                                        });
                            } else {
                                AccountUtil.saveAccount(data, phone);
                                AccountUtil.saveLoginType("SMS", data.getUser_id());
                                AccountUtil.saveUserData(data);
                                LoginActivity.getImAccount(false, data.getUser_id());
                                EventBusHelper.getInstance().finishAll();
                                finishActivityStatic(LoginSmsActivity.this);
                                getLoginDialog(LoginSmsActivity.this).dismiss();
                            }

                        }
                    }, 1000);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable err, int statusCode) {
                // A network failure re-enables the inputs and hides the dialog so the user can
                // retry with the same entries; onOtherRet does the same.
                setInputsEnabledStatic(LoginSmsActivity.this, true);
                getLoginDialog(LoginSmsActivity.this).dismiss();
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> entity, int code) {
                getLoginDialog(LoginSmsActivity.this).dismiss();
                setInputsEnabledStatic(LoginSmsActivity.this, true);
            }

            @Override
            public void onAfter() {
            }
        });

    }

    /**
     * The login button starts unclickable until updateLoginButton finds the required fields
     * filled; the label starts in STATE_READY.
     */
    public final void initDialogs() {
        btn_login.setClickable(false);
        sendingDialog = ProgressDialogFactory.create(this);
        sendingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        sendingDialog.setMessage(getString(R.string.sending));

        loginDialog = ProgressDialogFactory.create(this);
        loginDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loginDialog.setMessage("正在登录");
        setGetMessageState(STATE_READY);
    }

    /**
     * Toggles the phone, image code, register and forgot-password views; any exception is only
     * printed.
     */
    public final void setInputsEnabled(boolean enabled) {
        try {
            if (enabled) {
                et_phone.setEnabled(true);
                tv_regist.setEnabled(true);
                tv_forget.setEnabled(true);
                et_check.setEnabled(true);
            } else {
                et_phone.setEnabled(false);
                et_check.setEnabled(false);
                tv_regist.setEnabled(false);
                tv_forget.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initListeners() {
        tv_regist.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        rl_finish.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_password_login.setOnClickListener(this);
        registTv.setOnClickListener(this);
        tv_get_message.setOnClickListener(this);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-numeric phone only triggers a toast on each change; the text is left as
                // typed.
                if (!ChatLinkUtils.isNumeric(s.toString())) {
                    Toast.makeText(getContext(LoginSmsActivity.this), "手机号码必须为纯数字", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty phone gives STATE_IDLE, an empty one STATE_READY; both are ignored
                // during a countdown.
                String editable = s.toString();
                if (!StringUtil.isEmpty(editable)) {
                    setGetMessageStateStatic(LoginSmsActivity.this, STATE_IDLE);
                } else {
                    setGetMessageStateStatic(LoginSmsActivity.this, STATE_READY);
                }
                refreshLoginButton(LoginSmsActivity.this);
            }
        });
        et_check.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The image code watcher derives the label state from the phone field, not its own
                // text, then rechecks the button.
                String editable = et_phone.getText().toString();
                if (!StringUtil.isEmpty(editable)) {
                    setGetMessageStateStatic(LoginSmsActivity.this, STATE_IDLE);
                } else {
                    setGetMessageStateStatic(LoginSmsActivity.this, STATE_READY);
                }
                refreshLoginButton(LoginSmsActivity.this);
            }
        });
        et_check_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshLoginButton(LoginSmsActivity.this);
            }
        });
        // Focus underlines apply only to style "1", the only layout where the line views were
        // looked up.
        if (style.equals("1")) {
            et_phone.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        numLine.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        numLine.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            et_check.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        codeLine.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        codeLine.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            et_check_sms.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        smsLine.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        smsLine.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
        }
    }

    /**
     * The whole switch sits behind the countdown guard, and unknown state values do nothing;
     * STATE_COUNTING starts the timer, so every later call is ignored until onFinish clears it.
     */
    public final void setGetMessageState(int state) {
        if (countDownTimer == null) {
            switch (state) {
                case STATE_IDLE:
                    tv_get_message.setClickable(true);
                    tv_get_message.setTextColor(Color.parseColor("#507daf"));
                    tv_get_message.setText(R.string.get_sms_code);
                    break;
                case STATE_READY:
                    tv_get_message.setClickable(true);
                    if (style.equals("1")) {
                        tv_get_message.setTextColor(Color.parseColor("#4c9ee8"));
                    } else {
                        tv_get_message.setTextColor(Color.parseColor("#99FFFFFF"));
                    }
                    tv_get_message.setText(R.string.get_sms_code);
                    break;
                case STATE_COUNTING:
                    tv_get_message.setClickable(false);
                    if (style.equals("1")) {
                        tv_get_message.setTextColor(Color.parseColor("#554c9ee8"));
                    } else {
                        tv_get_message.setTextColor(Color.WHITE);
                    }
                    // Shown at once, before the timer's first tick replaces it.
                    tv_get_message.setText("90秒后重获");
                    startCountDown();
                    break;
            }
        }
    }

    //跳转注册页面
    public final void openRegister(boolean isExistPhone) {
        // Register modes 1 and 2 go to the one-click screen when LoginConfigUtil allows it, else
        // to phone verification; any other mode opens the user-info form with consent required.
        boolean wechatOneClick = AppConfig.getInstance().getRegisterMode() == 1 || AppConfig.getInstance().getRegisterMode() == 2;
        Intent toRegistDetailIntent;
        if (!wechatOneClick) {
            toRegistDetailIntent = new Intent(context, RegistUserInfoActivity.class);
            toRegistDetailIntent.putExtra("canStPrivacy", true);
        } else if (LoginConfigUtil.isOneClickLoginEnabled(activity)) {
            toRegistDetailIntent = new Intent(activity, OneClickRegisterActivity.class);
        } else {
            toRegistDetailIntent = new Intent(activity, RegistIdentifyPhoneActivity.class);
        }
        // The phone is passed only in modes 1 or 2 and only when the server reported it during the
        // SMS request.
        if (wechatOneClick && isExistPhone) {
            toRegistDetailIntent.putExtra("phone", et_phone.getText().toString());
        }
        startActivity(toRegistDetailIntent);
    }

    @OnClick({R.id.tv_service, R.id.tv_privacy, R.id.iv_select_privacy_login})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_country:
                Intent intent = new Intent(this, SelectCountryActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_forget:
                LoginConfigUtil.openForgetPassword(this);
                break;

            case R.id.tv_get_message:
                // An empty phone or, when verifyMode is 1, an empty image code shows a toast and
                // returns from onClick without sending.
                if (StringUtil.isEmpty(et_phone.getText().toString())) {
                    Toast.makeText(activity, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else if (verifyMode == 1 && StringUtil.isEmpty(et_check.getText().toString())) {
                    Toast.makeText(activity, "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    sendSmsCode();
                    break;
                }

            case R.id.btn_login:
                submitLogin();
                break;

            case R.id.tv_regist_login:
                openRegister(false);
                break;

            case R.id.tv_regist:
                openRegister(false);
                break;


            case R.id.iv_select_privacy_login:
                // Flips the consent flag and swaps the icon using the same style rule as init.
                if (privacyChecked) {
                    privacyChecked = false;
                    if ("1".equals(style)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(context, R.color.white)));
                    }
                } else {
                    privacyChecked = true;
                    if ("1".equals(style)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_selected), ContextCompat.getColor(context, R.color.white)));
                    }
                }
                break;

            case R.id.tv_password_login:
                // Switches to password login, passing fill_account through (default true), with
                // check_login false and isPwd true, and closes this screen.
                Intent loginIntent = new Intent(this, LoginActivity.class);
                if (getIntent() != null) {
                    loginIntent.putExtra("fill_account", getIntent().getBooleanExtra("fill_account", true));
                }
                loginIntent.putExtra("check_login", false);
                loginIntent.putExtra("isPwd", true);
                startActivity(loginIntent);
                finish();
                break;

            case R.id.tv_privacy:
                LoginHelper.openPrivacyPolicy(mContext);
                break;
            case R.id.tv_service:
                LoginHelper.openUserAgreement(mContext);
                break;
            default:
                break;

        }
    }

    /**
     * A selected country updates the name, the prefix used for validation and sending, and the
     * length cap for that prefix.
     */
    public void onEvent(CountryDetailEntity e) {
        if (e != null) {
            tv_country.setText(e.getCountry());
            String mobile_prefix = e.getMobile_prefix();
            tv_phone.setText(mobile_prefix);
            InputFilter[] filterArray1 = {new InputFilter.LengthFilter(PhoneUtil.getMaxLength(mobile_prefix))};
            et_phone.setFilters(filterArray1);
        }
    }

    /**
     * Agreeing in the dialog marks consent, updates the icon and reruns submitLogin so the login
     * continues without another tap.
     */
    public final void showPrivacyDialog() {
        PrivacyDialog privacyDialog = new PrivacyDialog(mContext);
        privacyDialog.show(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                privacyChecked = true;
                if ("1".equals(style)) {
                    iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                } else {
                    iv_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(getContext(LoginSmsActivity.this), R.mipmap.ic_privacy_selected), ContextCompat.getColor(getContext(LoginSmsActivity.this), R.color.white)));
                }
                submitLoginStatic(LoginSmsActivity.this);
                return null;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unregistered in onDestroy.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        // Cancelled so the timer stops touching views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (presenter != null) {
            presenter.release();
        }
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.release();
        }
    }

    /**
     * Opens the main tab when AppContextHolder asks for it, then finishes with result 1001.
     */
    public final void finishActivity() {
        if (AppContextHolder.needStartMain()) {
            Intent intent = new Intent(LoginSmsActivity.this, MainTabActivity.class);
            startActivity(intent);
        }
        setResult(1001);
        activity.finish();

    }

    //判断是否允许打开图片验证
    public void isAllowOpenImageVerify_v5(String sesstionId) {
        // An empty key asks for a new session; the reply's key replaces sessKey, so later
        // refreshes and SMS requests reuse it.
        Map<String, Object> map = new HashMap<>();
        map.put("sessKey", sesstionId);
        ApiClient.getInstance().create(LoginApi.class).getImageVerifyCode(map).enqueue(new HttpCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> entity) {
                try {
                    // sessKey and verifyMode are set before the image work, so they keep their new
                    // values even if decoding below throws and is only printed.
                    sessKey = entity.getData().getSessKey();
                    verifyMode = entity.getData().getOpen();

                    if (verifyMode == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        // The captcha arrives as base64 JPEG text; a leading data-URL prefix is
                        // removed before decoding into a bitmap.
                        byte[] bytes = Base64.decode(entity.getData().getCaptcha().replace("data:image/jpeg;base64,", ""), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        imv_check.setImageBitmap(bitmap);
                        // Tapping the image fetches a new captcha in the same session.
                        imv_check.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isAllowOpenImageVerify_v5(sessKey);
                            }
                        });
                    } else {
                        rl_check.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable err, int statusCode) {
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> entity, int code) {
            }

            @Override
            public void onAfter() {
                // Hides the loading view after any outcome, which ends the loading shown since
                // init.
                getLoadingView(LoginSmsActivity.this).dismissLoadingView();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only finishes, so unlike finishActivity it neither opens the main tab nor sets result
        // 1001.
        finish();
    }

    /**
     * These static helpers read, write or call members of the given instance so the anonymous
     * callbacks can reach them.
     */
    public static ProgressDialog getLoginDialog(LoginSmsActivity loginSmsActivity) {
        return loginSmsActivity.loginDialog;
    }

    public static Context getContext(LoginSmsActivity loginSmsActivity) {
        return loginSmsActivity.context;
    }

    public static int getVerifyMode(LoginSmsActivity loginSmsActivity) {
        return loginSmsActivity.verifyMode;
    }

    public static String getSessKey2(LoginSmsActivity loginSmsActivity) {
        return loginSmsActivity.sessKey;
    }

    public static ProgressDialog getSendingDialog(LoginSmsActivity loginSmsActivity) {
        return loginSmsActivity.sendingDialog;
    }

    public static void setCountDownTimer(LoginSmsActivity loginSmsActivity, CountDownTimer countDownTimer) {
        loginSmsActivity.countDownTimer = countDownTimer;
    }

    public static void setVerifyMode(LoginSmsActivity loginSmsActivity, int i) {
        loginSmsActivity.verifyMode = i;
    }

    public static void setPrivacyChecked(LoginSmsActivity loginSmsActivity, boolean z) {
        loginSmsActivity.privacyChecked = z;
    }

    public static void setSessKey(LoginSmsActivity loginSmsActivity, String str) {
        loginSmsActivity.sessKey = str;
    }

    /**
     * Forwards to updateLoginButton for the text watchers.
     */
    public static void refreshLoginButton(LoginSmsActivity loginSmsActivity) {
        loginSmsActivity.updateLoginButton();
    }

    /**
     * Forwards to submitLogin, which the privacy dialog uses to rerun every check.
     */
    public static void submitLoginStatic(LoginSmsActivity loginSmsActivity) {
        loginSmsActivity.submitLogin();
    }

    public static void finishActivityStatic(LoginSmsActivity loginSmsActivity) {
        loginSmsActivity.finishActivity();
    }

    public static void openRegisterStatic(LoginSmsActivity loginSmsActivity, boolean z) {
        loginSmsActivity.openRegister(z);
    }

    public static void setInputsEnabledStatic(LoginSmsActivity loginSmsActivity, boolean z) {
        loginSmsActivity.setInputsEnabled(z);
    }

    /**
     * Forwards to setGetMessageState, still subject to its countdown guard.
     */
    public static void setGetMessageStateStatic(LoginSmsActivity loginSmsActivity, int i) {
        loginSmsActivity.setGetMessageState(i);
    }

    public static LoadingView getLoadingView(LoginSmsActivity loginSmsActivity) {
        return loginSmsActivity.mLoadingView;
    }
}
