/*
 * Screen where the phone number for a third-party login is bound. init reads the third-party
 * identity from the intent and, once base settings are loaded, initLoginPage fetches the
 * image-captcha switch and sets up the phone row. The get-code label sends either the image code
 * or the SMS field to requestSmsCode, and its PhoneSendCallback starts a countdown that
 * applyGetCodeState respects. The next button validates the number, asks for privacy consent if it
 * is still unchecked, then bindPhone verifies the SMS code and forwards every identity field to
 * ThirdLoginFillUserInfoActivity. sessKey and imageVerifyOpen hold the latest captcha reply and
 * are shared by all requests.
 */
package com.pelmevex.app153369.activity.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.login.CountryDetailEntity;
import com.pelmevex.app153369.entity.login.v5_0.ImgVerifyCodeEntity;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.util.EventBusHelper;
import com.pelmevex.app153369.util.PhoneUtil;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.WarningView;
import com.pelmevex.app153369.wedgit.MessageDialog;
import com.pelmevex.app153369.wedgit.dialog.PrivacyDialog;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;
import com.qianfanyun.base.util.ChatLinkUtils;
import com.pelmevex.app153369.util.StringUtil;
import com.pelmevex.app153369.util.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import callback.HttpCallback;

import api.LoginStateEvent;

import com.pelmevex.app153369.common.AppConfig;
import config.BaseSettingListener;

import retrofit2.Call;

import network.ApiClient;

import api.LoginApi;

import preference.PreferenceStore;

import dialog.ProgressDialogFactory;

import event.RefreshImageEvent;

public class ThirdLoginBindPhoneActivity extends BaseActivity implements View.OnClickListener{

    /**
     * States for the get-code label, passed to applyGetCodeState. Only STATE_COUNTDOWN makes the
     * label unclickable and starts the timer.
     */
    public static final int STATE_DEFAULT = 1;
    public static final int STATE_ENABLED = 2;
    public static final int STATE_COUNTDOWN = 3;
    /**
     * Countdown length in seconds; startCountDown turns it into 90000 ms with one tick per second.
     */
    public static final int COUNTDOWN_SECONDS  = 90;
    /**
     * Intent extra key for the bound phone number sent to ThirdLoginFillUserInfoActivity.
     */
    public static final String KEY_PHONE = "phone";

    public static final int MOBILE_LENGTH = 11;

    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_get_message)
    TextView tvGetMessage;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_check_sms)
    EditText etChecksms;
    @BindView(R.id.et_check)
    EditText etCheck;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.country_divider)
    View countryDivider;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.v_phone_divider)
    View v_phone_divider;
    @BindView(R.id.v_sms_divider)
    View v_sms_divider;
    @BindView(R.id.v_check_divider)
    View v_check_divider;
    @BindView(R.id.btn_next)
    VariableStateButton btnNext;
    @BindView(R.id.warningview)
    WarningView warningView;
    @BindView(R.id.tv_sms_code)
    TextView tvSmsCode;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_bind_account)
    TextView tvBindAccount;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.iv_select_privacy_login)
    ImageView iv_privacy;

    public MessageDialog tipDialog;
    public ProgressDialog requestDialog;
    public ProgressDialog sendingDialog;
    /**
     * Non-null only while a countdown runs; applyGetCodeState ignores every state change while it
     * is set.
     */
    public CountDownTimer countDownTimer;
    /**
     * Null until the first captcha reply arrives, and sent with every SMS-code request and captcha
     * refresh.
     */
    public String sessKey;//图片验证码返回的字段
    /**
     * Overwritten by each successful captcha reply; it decides whether a get-code click needs an
     * image code first.
     */
    public int imageVerifyOpen = 0;//图片验证码开关 0 关闭  1 打开
    /**
     * Set by the privacy icon toggle, and set to true once the privacy dialog is confirmed;
     * bindPhone only runs after it is true.
     */
    public boolean privacyAgreed = false;

    /**
     * These third-party fields are read from the intent in init and passed on to
     * BindAccountActivity and ThirdLoginFillUserInfoActivity.
     */
    public String unionId;
    public String openId;
    public String gender;
    public String nickname;// 第三方登录昵称
    public String username; // 第三方登录username
    public String thirdLoginType;

    /**
     * Forwarded only by bindPhone, not by the bind-account link.
     */
    public String userIcon;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_identify_phone);
        setSlideBack();
        ButterKnife.bind(this);
        // Guarded so that a repeated init does not register this screen twice on the application
        // bus.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // initView uses the bound views, so it must run after ButterKnife.bind.
        initView();

        // 获取unionId，openId，登录方式，并记录。
        unionId = getIntent().getStringExtra("third_login_unionId");
        LogUtil.e("ThirdLoginBindPhoneActivity", "init===>>mUnionId: " + unionId);
        username = getIntent().getStringExtra("third_login_username");
        thirdLoginType = getIntent().getStringExtra("third_login_type");
        openId = getIntent().getStringExtra("third_login_open_id");
        nickname = getIntent().getStringExtra("third_login_nickname");
        gender = getIntent().getStringExtra("third_login_gender");
        userIcon = getIntent().getStringExtra("third_login_usericon");

        LogUtil.e("ThirdLoginBindPhoneActivity", "init===>mNickname==>" + nickname + "\nthird_login_gender===>" + gender);
        // The country-code and captcha setup read base settings, so initLoginPage runs only once
        // they are loaded, either right away or inside the listener.
        if (!(AppConfig.getInstance().isBaseSettingLoaded())) {
            mLoadingView.showLoading(true);
            AppConfig.getInstance().requestBaseSetting(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean hasNewSettings) {
                    mLoadingView.dismissLoadingView();
                    initLoginPage();
                }
            });
        } else {
            initLoginPage();
        }

        // The login tip is requested separately from the base settings and captcha.
        getTip(this);

    }

    public final void initView() {

        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);

        tipDialog = new MessageDialog(mContext);
        // Next stays unclickable until updateNextButtonState sees both a phone number and an SMS
        // code.
        btnNext.setClickable(false);
        // The captcha row stays hidden until a captcha reply reports the switch as on.
        rl_check.setVisibility(View.GONE);
        sendingDialog = ProgressDialogFactory.create(mContext);
        sendingDialog.setProgressStyle(0);
        sendingDialog.setMessage(getString(R.string.sending));
        requestDialog = ProgressDialogFactory.create(mContext);
        requestDialog.setProgressStyle(0);
        requestDialog.setMessage("请求中...");
        // Gives the get-code label its first text and colour before any watcher is attached.
        applyGetCodeState(STATE_DEFAULT);
        // Uses whatever config is present now; initLoginPage runs it again after base settings are
        // loaded.
        initCountryView();
        rlFinish.setOnClickListener(this);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Checked on every change, so each non-numeric edit shows a toast; the entered
                // text is kept.
                if (!ChatLinkUtils.isNumeric(str)) {
                    Toast.makeText(mContext,
                            "手机号码必须为纯数字", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches apply the same rule: a non-empty phone enables the get-code label
                // and an empty one resets it. The countdown guard in applyGetCodeState still takes
                // priority.
                if (imageVerifyOpen == 0) {
                    if (!StringUtil.isEmpty(s.toString())) {
                        applyGetCodeState(STATE_ENABLED);
                    } else {
                        applyGetCodeState(STATE_DEFAULT);
                    }
                } else {
                    if (!StringUtil.isEmpty(s.toString())) {
                        applyGetCodeState(STATE_ENABLED);
                    } else {
                        applyGetCodeState(STATE_DEFAULT);
                    }
                }
                updateNextButtonState();
            }
        });
        etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Here the label is enabled when a phone number is entered or image verification
                // is off.
                if (!StringUtil.isEmpty(etPhone.getText().toString()) || imageVerifyOpen == 0) {
                    applyGetCodeState(STATE_ENABLED);
                } else {
                    applyGetCodeState(STATE_DEFAULT);
                }


                updateNextButtonState();
            }
        });
        etChecksms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                updateNextButtonState();
            }
        });

        // Each of the three focus listeners only recolours the divider under its own field.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_phone_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_phone_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });

        etCheck.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });

        etChecksms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_sms_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_sms_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
    }

    /**
     * Next is clickable only when both the phone and SMS code fields are non-empty, whatever
     * imageVerifyOpen holds.
     */
    public final void updateNextButtonState() {
        String phone = "" + etPhone.getText().toString();
        String message = etCheck.getText().toString();
        String message_sms = "" + etChecksms.getText().toString();

        if (imageVerifyOpen == 0) {
            if ((!StringUtil.isEmpty(phone) && !StringUtil.isEmpty(message_sms))) {
                btnNext.setClickable(true);
            } else {
                btnNext.setClickable(false);
            }
        } else {
            if ((!StringUtil.isEmpty(phone) && !StringUtil.isEmpty(message_sms))) {
                btnNext.setClickable(true);
            } else {
                btnNext.setClickable(false);
            }
        }
    }

    @Override
    @OnClick({2131300028, 2131296623, 2131300132, 2131300278, 2131300700, 2131300608, 2131297925})
    public void onClick(View view) {
        // Dispatches on the clicked view id; any other id leads to no action.
        int i = view.getId();
        if (i == R.id.rl_finish) {
            finish();
        } else if (i == R.id.tv_service) {
            LoginHelper.openUserAgreement(mContext);
        } else if (i == R.id.tv_privacy) {
            LoginHelper.openPrivacyPolicy(mContext);
        } else if (i == R.id.tv_get_message) {
            // A phone number is always required. With the captcha on, the image code is checked
            // and sent through onNextClicked; with it off, sendSmsCode sends the SMS field; any
            // other switch value does nothing.
            if (StringUtil.isEmpty(etPhone.getText().toString())) {
                Toast.makeText(mContext,
                        "请填写手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (imageVerifyOpen == 1) {
                if (StringUtil.isEmpty(etCheck.getText().toString())) {
                    Toast.makeText(mContext,
                            "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                onNextClicked();

            } else if (imageVerifyOpen == 0) {
                sendSmsCode();
            }
        } else if (i == R.id.btn_next) {
            onNextClickedValidate();
        } else if (i == R.id.tv_country_name) {
            Intent intent = new Intent(this, SelectCountryActivity.class);
            startActivity(intent);
        } else if (i == R.id.iv_select_privacy_login) {
            // Toggles consent and swaps the icon to match.
            if (privacyAgreed) {
                privacyAgreed = false;
                iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
            } else {
                privacyAgreed = true;
                iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
            }
        } else if (i == R.id.tv_bind_account) {
            // Hands the third-party identity to the account-binding screen; this screen stays
            // open.
            final Intent intent = new Intent(mContext, BindAccountActivity.class);
            intent.putExtra("third_login_username", username);
            intent.putExtra("third_login_unionId", unionId);
            intent.putExtra("third_login_open_id", openId);
            intent.putExtra("third_login_type", thirdLoginType);

            intent.putExtra("third_login_nickname", nickname);
            intent.putExtra("third_login_gender", gender);
            mContext.startActivity(intent);
        }
    }

    public final void initCountryView(){
        // With country codes on, the country row is shown and the phone length is capped by the
        // default prefix. Otherwise the row is hidden and the cap comes from
        // PhoneUtil.DEFAULT_PREFIX.
        if(AppConfig.getInstance().getCountryCodeOpen() == 1){
            rlCountry.setVisibility(View.VISIBLE);
            countryDivider.setVisibility(View.VISIBLE);
            tvCountryName.setText(AppConfig.getInstance().getDefaultCountryName());
            tvPhone.setText(AppConfig.getInstance().getDefaultMobilePrefix());
            // The country picker is wired only when the row is shown.
            tvCountryName.setOnClickListener(this);
            // The cap depends on the prefix, so onEvent sets a new filter whenever another country
            // is chosen.
            InputFilter[] filters = {new InputFilter.LengthFilter(PhoneUtil.getMaxLength(AppConfig.getInstance().getDefaultMobilePrefix()))};
            etPhone.setFilters(filters);
        }else{
            rlCountry.setVisibility(View.GONE);
            countryDivider.setVisibility(View.GONE);
            tvPhone.setText(ResourceUtils.getString(R.string.login_sms_account));
            InputFilter[] filters = {new InputFilter.LengthFilter(PhoneUtil.getMaxLength(PhoneUtil.DEFAULT_PREFIX))};
            etPhone.setFilters(filters);
        }


    }

    /**
     * Sets whether the get-code label is clickable, plus its colour and text, for the given state;
     * unknown states change nothing.
     */
    public final void applyGetCodeState(int state) {
        // While a countdown runs, the text watchers must not re-enable the label or restart the
        // timer, so every call returns here until onFinish clears the field.
        if (countDownTimer != null) {
            return;
        }
        switch (state) {
            case STATE_DEFAULT:
                tvGetMessage.setClickable(true);
                tvGetMessage.setTextColor(Color.parseColor("#507daf"));
                tvGetMessage.setText(R.string.get_sms_code_with_space);
                break;
            case STATE_ENABLED:
                tvGetMessage.setClickable(true);
                tvGetMessage.setTextColor(Color.parseColor("#507DAF"));
                tvGetMessage.setText(R.string.get_sms_code_with_space);
                break;
            case STATE_COUNTDOWN:
                tvGetMessage.setClickable(false);
                tvGetMessage.setTextColor(Color.parseColor("#507daf"));
                // Shows the full 90 seconds at once; onTick then counts it down.
                tvGetMessage.setText(COUNTDOWN_SECONDS + "秒后重获");
                startCountDown();
                break;
        }
    }

    /**
     * Image-code path of get-code: it builds the phone string, requires the image code, clears any
     * SMS code and sends the request with isSmsMode false.
     */
    public final void onNextClicked() {
        String phone;
        if (AppConfig.getInstance().getCountryCodeOpen() == 1) {
            // With country codes on, the prefix and number are joined by one space, e.g. "+1" and
            // "5551234" give "+1 5551234".
            phone = tvPhone.getText().toString().trim() + " " + etPhone.getText().toString().trim();
        } else {
            phone = etPhone.getText().toString().trim();
        }
        String code = etCheck.getText().toString();
        if (StringUtil.isEmpty(code)) {
            warningView.showWarning("请先填写图片验证码");
            return;
        }
        etChecksms.setText("");
        // Dismissed by PhoneSendCallback.onAfter.
        sendingDialog.show();
        requestSmsCode(phone, code, false);
    }

    /**
     * Captcha-off path: it sends the current SMS field content as the code, with isSmsMode true.
     */
    public final void sendSmsCode() {
        String phone;
        if (AppConfig.getInstance().getCountryCodeOpen() == 1) {
            phone = tvPhone.getText().toString().trim() + " " + etPhone.getText().toString().trim();
        } else {
            phone = etPhone.getText().toString().trim();
        }
        String code = etChecksms.getText().toString();
        sendingDialog.show();
        requestSmsCode(phone, code, true);
    }

    /**
     * Sends the SMS-code request with the last captcha sessKey and a type of 0. PhoneSendCallback
     * handles the reply and keeps isSmsMode for its retry handling.
     */
    public final void requestSmsCode(String phone, String code, boolean isSmsMode) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("type", 0);
        map.put("sessKey", sessKey);
        ApiClient.getInstance().create(LoginApi.class).getSmsCode(map).enqueue(new PhoneSendCallback(this, isSmsMode));
    }


    public final void startCountDown() {
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 89500 ms shows 89.
                tvGetMessage.setText((millisUntilFinished / 1000) + "秒后重获");
            }

            @Override
            public void onFinish() {
                // Cleared before applyGetCodeState runs, because its guard would otherwise return
                // early and leave the label disabled.
                countDownTimer = null;
                applyGetCodeState(STATE_ENABLED);
            }
        };
        countDownTimer.start();
    }

    /**
     * Next-button handler. It first checks the number against its prefix, then that the phone and
     * SMS code are non-empty, and binds only after privacy consent.
     */
    public final void onNextClickedValidate() {
        String phone;
        if (AppConfig.getInstance().getCountryCodeOpen() == 1) {
            phone = tvPhone.getText().toString().trim() + " " + etPhone.getText().toString().trim();
        } else {
            phone = etPhone.getText().toString().trim();
        }
        final String code = etChecksms.getText().toString();
        if (AppConfig.getInstance().getCountryCodeOpen() == 1) {
            // Validation uses the prefix shown in tvPhone when country codes are on, and the
            // default prefix otherwise; a failure stops before any request is made.
            if (!PhoneUtil.isValidPhone(tvPhone.getText().toString().trim(),
                    etPhone.getText().toString())) {
                this.warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        } else {
            if (!PhoneUtil.isValidPhone(PhoneUtil.DEFAULT_PREFIX,
                    etPhone.getText().toString())) {
                this.warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        }
        if (StringUtil.isEmpty(phone)) {
            warningView.showWarning("手机号不能为空！");
            return;
        }
        if (StringUtil.isEmpty(code)) {
            warningView.showWarning("验证码不能为空！");
            return;
        }
        if (!privacyAgreed) {
            // Copied into a final local because phone is assigned in branches, and the dialog
            // callback can only capture effectively final values.
            final String phoneNumber = phone;
            // Confirming the dialog records consent, updates the icon and binds with the values
            // captured here.
            new PrivacyDialog(mContext).show(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    privacyAgreed = true;
                    iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    bindPhone(phoneNumber, code);
                    return null;
                }
            });

        } else {
            bindPhone(phone, code);
        }
    }

    public final void initPhoneHint(){
        // Without country codes, the phone label is replaced by the verify_phone string,
        // overriding the label that initCountryView set; the hint and the SMS label are set in
        // both cases.
        boolean needPhoneRegister = AppConfig.getInstance().getCountryCodeOpen() == 1;
        if (!needPhoneRegister) {
            tvPhone.setText(getString(R.string.verify_phone));
        }
        etPhone.setHint("输入" + getString(R.string.verify_phone));
        tvSmsCode.setText("短信验证码");

        // The phone input type brings up the phone keypad.
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Runs once base settings are ready. The first captcha request goes out with an empty sessKey,
     * and its reply dismisses the loading view shown here. initPhoneHint runs after
     * initCountryView so that it can override the phone label.
     */
    public final void initLoginPage() {
        mLoadingView.showLoading();
        getAllowOpenImageVerify_v5("");
        initCountryView();
        initPhoneHint();
    }


    /**
     * Checks the SMS code for the phone. On ret 0 it stores is_logined as true and opens
     * ThirdLoginFillUserInfoActivity with the phone and all third-party fields, leaving this
     * screen open.
     */
    public final void bindPhone(final String phone, String verifyCode) {
        requestDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);
        ApiClient.getInstance().create(LoginApi.class).checkPhoneCode(map).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> entity) {
                if (entity.getRet() == 0) {
                    PreferenceStore.getInstance().putBoolean("is_logined", true);
                    Intent intent = new Intent(mContext, ThirdLoginFillUserInfoActivity.class);
                    intent.putExtra("comeType", "phone");
                    intent.putExtra(KEY_PHONE, phone);
                    intent.putExtra("third_login_unionId", unionId);
                    intent.putExtra("third_login_open_id", openId);
                    intent.putExtra("third_login_type", thirdLoginType);
                    intent.putExtra("third_login_username", username);
                    intent.putExtra("third_login_nickname", nickname);
                    intent.putExtra("third_login_gender", gender);
                    intent.putExtra("third_login_usericon", userIcon);
                    startActivity(intent);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int ret) {
                // Any other ret fetches a new captcha with the current sessKey and clears the
                // image code.
                getAllowOpenImageVerify_v5(sessKey);
                etCheck.setText("");

            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {
                Toast.makeText(mContext,
                        "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                // Closes the dialog that bindPhone showed.
                requestDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the captcha switch and image. The given sessKey is empty on the first load and the
     * current one on refreshes.
     */
    public void getAllowOpenImageVerify_v5(String requestSessKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("sessKey", requestSessKey);
        ApiClient.getInstance().create(LoginApi.class).getImageVerifyCode(map).enqueue(new HttpCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> entity) {
                try {
                    // Both shared fields are replaced before the image is decoded, so later
                    // requests use this reply's sessKey.
                    sessKey = entity.getData().getSessKey();
                    imageVerifyOpen = entity.getData().getOpen();
                    if (imageVerifyOpen == 1) {
                        rl_check.setVisibility(View.VISIBLE);

                        // The data-URI prefix is stripped so that only the Base64 payload is
                        // decoded into a bitmap.
                        byte[] decode = Base64.decode(entity.getData().getCaptcha().replace("data:image/jpeg;base64,", ""), Base64.DEFAULT);
                        imv_check.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));

                        // Tapping the image requests a new captcha with the current sessKey.
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllowOpenImageVerify_v5(sessKey);
                            }
                        });
                    } else {
                        rl_check.setVisibility(View.GONE);

                    }
                    mLoadingView.dismissLoadingView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> entity, int ret) {
                mLoadingView.dismissLoadingView();

            }

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int code) {
                try {
                    // On a network failure, the loading view shows the error, and tapping it
                    // fetches the captcha again.
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(code);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllowOpenImageVerify_v5(sessKey);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Shows the server's HTML login tip in tv_tip, or hides it when the tip is empty; other rets
     * and failures leave it unchanged.
     */
    public void getTip(Context context) {
        ApiClient.getInstance().create(LoginStateEvent.class).getLoginTip().enqueue(new HttpCallback<BaseEntity<FindPwdEntity>>() {
            @Override
            public void onSuc(BaseEntity<FindPwdEntity> entity) {
                if (!TextUtils.isEmpty(entity.getData().getLogin_tip())) {
                    tv_tip.setVisibility(View.VISIBLE);
                    tv_tip.setMovementMethod(ScrollingMovementMethod.getInstance());
                    // Replaces the scrolling method set just before. LinkMovementMethod extends
                    // ScrollingMovementMethod, so the tip both scrolls and has clickable links.
                    tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_tip.setText(Html.fromHtml(entity.getData().getLogin_tip()));
                } else {
                    // INVISIBLE keeps the tip's space in the layout.
                    tv_tip.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onOtherRet(BaseEntity<FindPwdEntity> entity, int ret) {

            }

            @Override
            public void onFail(Call<BaseEntity<FindPwdEntity>> call, Throwable t, int code) {

            }

            @Override
            public void onAfter() {

            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Second event bus, registered here and released in onDestroy together with the
        // application bus registered in init.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        // Cancelled so that no tick touches the label after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Applies a chosen country: it updates the country name and the prefix label and re-caps the
     * phone length for that prefix; null events are ignored.
     */
    public void onEvent(CountryDetailEntity countryDetailEntity) {
        if (countryDetailEntity != null) {
            tvCountryName.setText(countryDetailEntity.getCountry());
            String code = countryDetailEntity.getMobile_prefix();
            tvPhone.setText(code);
            InputFilter[] filters = {new InputFilter.LengthFilter(PhoneUtil.getMaxLength(code))};
            etPhone.setFilters(filters);
        }
    }

    /**
     * Fetches a new captcha with the current sessKey and clears both code fields.
     */
    public void onEvent(RefreshImageEvent event) {
        getAllowOpenImageVerify_v5(sessKey);
        etCheck.setText("");
        etChecksms.setText("");
    }

}
