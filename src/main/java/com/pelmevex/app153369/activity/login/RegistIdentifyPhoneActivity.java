/*
 * Drives the first step of phone registration: it picks a layout from the skin login style and
 * waits for the base settings if they are not loaded yet. It then asks the server whether an image
 * captcha is needed and shows it. When next is tapped with the privacy box ticked, or after the
 * privacy dialog calls back, submitPhone checks the number and captcha, prepends the shown country
 * code, and sendSmsCode requests an SMS code. On ret 0 it opens RegistFillCodeActivity with that
 * phone and closes itself. The fields imageCodeOpen and sessionKey carry captcha state between the
 * captcha call, the text watchers and the SMS call, and bus events for country choice and image
 * refresh update them.
 */
package com.pelmevex.app153369.activity.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.entity.login.CountryDetailEntity;
import com.pelmevex.app153369.entity.login.v5_0.ImgVerifyCodeEntity;
import com.pelmevex.app153369.util.PhoneUtil;
import com.pelmevex.app153369.util.BackgroundUtil;
import com.pelmevex.app153369.util.EventBusHelper;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.WarningView;
import com.pelmevex.app153369.wedgit.dialog.PrivacyDialog;
import com.pelmevex.app153369.wedgit.MessageDialog;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;
import com.pelmevex.app153369.util.DrawableUtil;
import com.qianfanyun.base.util.ChatLinkUtils;
import com.pelmevex.app153369.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Login;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.pelmevex.app153369.util.StringUtil;

import dialog.ProgressDialogFactory;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import callback.HttpCallback;

import api.LoginStateEvent;

import com.pelmevex.app153369.common.AppConfig;
import config.BaseSettingListener;

import event.RefreshImageEvent;

import network.ApiClient;

import retrofit2.Call;

import api.LoginApi;

/**
 * 用户注册的filterphone界面
 */
public class RegistIdentifyPhoneActivity extends BaseActivity {

    @BindView(R.id.giv_bg)
    ImageView givBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_isselect_privacy_register)
    ImageView iv_isselect_privacy;
    @BindView(R.id.next)
    VariableStateButton next;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Set from the last captcha response: 1 means the image code row is shown and must be filled
     * before submitting, 0 means it is hidden. submitPhone and all three text watchers read it.
     */
    public int imageCodeOpen = 0;
    /**
     * Toggled by the privacy checkbox image and forced to true by the privacy dialog callback; the
     * next button only submits while it is true.
     */
    public boolean privacyChecked = false;
    /**
     * Created in initView and used by sendSmsCode for the already-registered prompt, so initPage
     * must have run before any SMS request is sent.
     */
    public MessageDialog messageDialog;
    public static final String CN_CODE = "86";// 国内地域码
    /**
     * Holds digits without a plus sign and feeds PhoneUtil for validation and length limits. It
     * changes only when a non-empty prefix arrives from AppConfig or a country event; for example
     * "+852" becomes "852".
     */
    public String countryCode = CN_CODE;//当前国家区号
    public static final String KEY_TYPE = "type";
    public static final String KEY_ID = "id";
    public static final String KEY_UNIONID = "unionid";
    public static final String KEY_NAME = "name";
    public static final int PHONE_LENGTH = 11;
    public static final int CODE_LENGTH = 6;
    public static final int COUNT_DOWN_SECONDS = 60;

    @BindView(R.id.warningview)
    WarningView mWarningView;
    //国际区号
    @BindView(R.id.tv_country_code)
    TextView tv_country_code;
    @BindView(R.id.tv_country)
    TextView tv_country;

    @BindView(R.id.tv_des_privacy)
    TextView tv_des_privacy;

    //服务条款
    @BindView(R.id.tv_service)
    TextView tv_service;

    @BindView(R.id.rl_select_country)
    RelativeLayout rl_select_country;

    @BindView(R.id.rl_national_phone)
    RelativeLayout rl_national_phone;

    //国内手机号
    @BindView(R.id.et_national_phone)
    EditText mPhoneEditText;
    //验证码
    @BindView(R.id.et_check)
    EditText et_check;
    //图形验证码
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    //图形验证码
    @BindView(R.id.imv_check)
    ImageView imv_check;

    /**
     * Copied from AppConfig in initView. 1 selects the international field mPhoneEditText with the
     * country selector; any other value uses etPhone alone.
     */
    public int phoneMode;

    public ProgressDialog progressDialog;

    /**
     * Trimmed number that submitPhone reads from whichever field phoneMode selects, before the
     * country prefix is added.
     */
    public String inputPhone;//输入的手机号

    /**
     * Short-lived error popup from sendSmsCode. Message 1 on handler closes it after 2000 ms, and
     * onDestroy closes it if it is still showing.
     */
    public AlertDialog alertDialog;
    /**
     * Empty until the first captcha response. Each captcha response replaces it, and it is sent
     * back both with the next captcha request and with the SMS request.
     */
    public String sessionKey = "";

    /**
     * Only message what=1 is handled, which closes alertDialog. sendSmsCode posts it with a 2000
     * ms delay and onDestroy removes any pending copy.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    break;
            }
        }
    };
    /**
     * 登录样式
     */
    public String loginStyle = "2";
    /**
     * These views are looked up by hand only for the style "1" layout and stay null otherwise, so
     * each use below is guarded by a loginStyle "1" check.
     */
    public LinearLayout llPhone;
    public TextView tvPhone;
    public View vEditNum;
    public View vEditNationalNum;
    public View lineEditCode;
    public View vEditCode;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Any exception while reading the login config falls back to the default layout, so a layout
     * is always set before ButterKnife.bind runs; binding must follow setContentView because it
     * binds views of whichever layout was chosen.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        try {
            Login mLogin = ConfigProvider.getInstance(this).getConfig().getBase_setting().getLogin();
            if (mLogin != null) {
                if (mLogin.getStyle() != null) {
                    loginStyle = mLogin.getStyle();
                }
                // loginStyle can't be null here, because it starts as "2" and is only overwritten
                // by a non-null style.
                if (loginStyle.equals("1")) {
                    setContentView(R.layout.activity_regist_nobg);
                    llPhone = findViewById(R.id.ll_phone);
                    tvPhone = findViewById(R.id.tv_phone);
                    vEditNum = findViewById(R.id.v_edit_num);
                    lineEditCode = findViewById(R.id.line_edit_code);
                    vEditNationalNum = findViewById(R.id.v_edit_nnum);
                    vEditCode = findViewById(R.id.v_edit_code);
                } else {
                    setContentView(R.layout.activity_regist);
                }
            } else {
                setContentView(R.layout.activity_regist);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setContentView(R.layout.activity_regist);
        }
        setSlideBack();
        ButterKnife.bind(this);
        // The isRegistered check keeps a second init call from registering this activity twice on
        // the application bus; onDestroy unregisters it.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }


        if (AppConfig.getInstance().isBaseSettingLoaded()) {
            initPage();
        } else {
            // 需要初始化公共配置文件
            mLoadingView.showBackButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            mLoadingView.showLoading(false);
            // The callback ignores isLoadSuccess, so initPage runs after both a successful and a
            // failed settings load, and the loading view is cleared first.
            AppConfig.getInstance().requestBaseSetting(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean isLoadSuccess) {
                    mLoadingView.dismissLoadingView();
                    mLoadingView.hideBackButton();
                    initPage();
                }
            });
        }
        //登录提示
        getTip(this);
    }

    /**
     * Order matters: initView sets phoneMode, messageDialog and the length filters, and pre-fills
     * the phone before the watchers exist. The loading view is then shown until the captcha
     * response clears it or replaces it with the retry view. The empty key asks the server for a
     * new captcha session.
     */
    public final void initPage() {
        initView();
        initListener();
        mLoadingView.showLoading(false);
        getAllowOpenImageVerify_v5("");
        initText();
    }


    /**
     * phone arrives already prefixed by submitPhone. The captcha text is always sent as "code",
     * even when the captcha row is hidden. The progress dialog is created once, reused on later
     * calls, and closed in onAfter. ret 0 moves on, 705 offers login, 1009 does nothing, and any
     * other ret shows a brief popup. A transport failure does nothing beyond closing the progress
     * dialog.
     */
    public final void sendSmsCode(final String phone) {
        final String sms_code = et_check.getText().toString();
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setMessage(getString(R.string.sending));
        }
        progressDialog.show();
        Map<String, Object> options = new HashMap<>();
        options.put("phone", phone);
        options.put("code", sms_code);
        options.put("type", 0);
        options.put("sessKey", sessionKey);
        ApiClient.getInstance().create(LoginApi.class)
                .getSmsCode(options)
                .enqueue(new HttpCallback<BaseEntity<String>>() {
                    @Override
                    public void onAfter() {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> obj, int ret) {
                        String mess = obj.getText() == null ? "" : obj.getText();
                        // 705 means the number is taken; the server text is shown, or a fixed
                        // Chinese notice if the text is empty. The dialog offers to go to login or
                        // cancel.
                        if (ret == 705) {
                            if (StringUtil.isEmpty(mess)) {
                                mess = "该手机已被注册";
                            }
                            messageDialog.showWithCancel(mess, "前去登录", "取消");
                            messageDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    messageDialog.dismiss();
                                }
                            });
                            messageDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    jumpToLogin();
                                    finish();
                                    messageDialog.dismiss();
                                }
                            });
                            //隐藏dialog后重新获取验证码
                            messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // Both buttons call dismiss, so after either choice this
                                    // listener requests a fresh captcha with the current key and
                                    // clears both phone fields and the code field.
                                    getAllowOpenImageVerify_v5(sessionKey);
                                    mPhoneEditText.setText("");
                                    etPhone.setText("");
                                    et_check.setText("");
                                }
                            });
                        } else if (ret != 1009) {
                            // Covers every ret except 705 and 1009. The server text shows in a
                            // plain popup that the handler closes after two seconds, then a new
                            // captcha is requested and the typed code cleared for the next
                            // attempt.
                            AlertDialog.Builder builder = new AlertDialog.Builder(RegistIdentifyPhoneActivity.this);
                            builder.setMessage(mess);
                            alertDialog = builder.create();
                            alertDialog.show();
                            handler.sendEmptyMessageDelayed(1, 2000);
                            getAllowOpenImageVerify_v5(sessionKey);
                            et_check.setText("");
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {

                    }

                    @Override
                    public void onSuc(BaseEntity<String> obj) {
                        try {
                            // onSuc acts only on ret 0. finish removes this screen from the back
                            // stack, so back from the code screen does not return here.
                            if (obj.getRet() == 0) {
                                Intent intent = new Intent(RegistIdentifyPhoneActivity.this, RegistFillCodeActivity.class);
                                intent.putExtra("regist_phone", phone);
                                startActivity(intent);
                                finish();
                            }
                        } catch (Resources.NotFoundException exception) {
                            exception.printStackTrace();
                        }

                    }
                });

    }

    /**
     * Opens LoginActivity with check_login set to false and does not finish this screen; the 705
     * dialog calls finish itself.
     */
    public final void jumpToLogin() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("check_login", false);
        startActivity(intent);
    }

    /**
     * Checks run in order: empty number, invalid for countryCode, then a missing captcha when one
     * is required. Each failure shows a warning and stops. The prefix is read from
     * tv_country_code's text whether or not its row is visible. For example, "+852" and "91234567"
     * give "+852 91234567", while an empty label sends the bare number.
     */
    public final void submitPhone() {
        if (phoneMode == 1) {
            inputPhone = mPhoneEditText.getText().toString().trim();
        } else {
            inputPhone = etPhone.getText().toString().trim();
        }
        if (StringUtil.isEmpty(inputPhone)) {
            mWarningView.showWarning(getResources().getString(R.string.input_phone));
            return;
        }
        if (!PhoneUtil.isValidPhone(countryCode, inputPhone)) {
            mWarningView.showWarning(getString(R.string.mobile_num_no_full));
            return;
        }

        // Only presence is checked locally; the server judges whether the captcha is correct.
        if (imageCodeOpen == 1) {
            String check = et_check.getText().toString();
            if (StringUtil.isEmpty(check)) {
                mWarningView.showWarning(getResources().getString(R.string.input_image_code));
                return;
            }
        }

        String phoneHandled;
        if (StringUtil.isEmpty(tv_country_code.getText().toString())) {
            phoneHandled = inputPhone;
        } else {
            phoneHandled = tv_country_code.getText().toString() + " " + inputPhone;
        }
        sendSmsCode(phoneHandled);
    }

    /**
     * All three watchers set whether next is clickable, following one rule: a phone field is
     * non-empty, and either the captcha is off or its text is non-empty. A clickable next still
     * needs the privacy tick in onClick.
     */
    public final void initListener() {
        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A toast appears on every change while the text is not numeric, but the input
                // itself is not blocked or altered.
                if (!ChatLinkUtils.isNumeric(s.toString())) {
                    Toast.makeText(mContext, "手机号码必须为纯数字", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    if (imageCodeOpen == 1) {
                        String checkCode = et_check.getText().toString();
                        if (checkCode.length() > 0) {
                            next.setClickable(true);
                        } else {
                            next.setClickable(false);
                        }
                    } else {
                        next.setClickable(true);
                    }
                } else {
                    next.setClickable(false);
                }
            }
        });
        //图形验证码输入监听
        et_check.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // phoneLength holds the trimmed captcha length here. For example, captcha "ab"
                // with etPhone empty and mPhoneEditText "138" enables next, because either field
                // counts, including the hidden one. With the captcha off, next is enabled whatever
                // the fields hold.
                int phoneLength = s.toString().trim().length();
                int national_phone_length = mPhoneEditText.getText().toString().length();
                int phoneLength2 = etPhone.getText().toString().length();
                if ((phoneLength > 0 && national_phone_length > 0) || (phoneLength > 0 && phoneLength2 > 0) || imageCodeOpen == 0) {
                    next.setClickable(true);
                } else {
                    next.setClickable(false);
                }
            }
        });


        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ChatLinkUtils.isNumeric(s.toString())) {
                    Toast.makeText(mContext, "手机号码必须为纯数字", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    if (imageCodeOpen == 1) {
                        String checkCode = et_check.getText().toString();
                        if (checkCode.length() > 0) {
                            next.setClickable(true);
                        } else {
                            next.setClickable(false);
                        }
                    } else {
                        next.setClickable(true);
                    }
                } else {
                    next.setClickable(false);
                }
            }
        });
        // The underline views exist only in the style "1" layout, so focus highlighting is
        // attached only there. Each line turns the accent colour while its field has focus and the
        // divider colour otherwise.
        if (loginStyle.equals("1")) {
            mPhoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        vEditNationalNum.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        vEditNationalNum.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }

                }
            });
            et_check.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        vEditCode.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        vEditCode.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }

                }
            });
            etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        vEditNum.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        vEditNum.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }

                }
            });
        }
    }


    /**
     * 初始化界面
     */
    public final void initView() {


        tv_des_privacy.setText("阅读并同意");

        BackgroundUtil.loadBackground(givBg);
        // next starts unclickable; only the text watchers or a pre-filled phone from the intent
        // enable it.
        next.setClickable(false);
        messageDialog = new MessageDialog(mContext);
        // phoneMode 1 shows the country selector and the international field and hides etPhone.
        // Other values show etPhone and hide both country rows. In style "1" the matching
        // underline views are hidden as well.
        phoneMode = AppConfig.getInstance().getPhoneMode();
        if (phoneMode == 1) {
            //国际化手机
            etPhone.setVisibility(View.GONE);
            if (loginStyle.equals("1")) {
                llPhone.setVisibility(View.GONE);
                vEditNum.setVisibility(View.GONE);
            }
            rl_select_country.setVisibility(View.VISIBLE);
            rl_national_phone.setVisibility(View.VISIBLE);
            tv_country.setText(AppConfig.getInstance().getCountryName());
            tv_country_code.setText(AppConfig.getInstance().getCountryCode());
            if (!StringUtil.isEmpty(AppConfig.getInstance().getCountryCode())) {
                // The stored code drops the plus sign, for example "+86" becomes "86", and it is
                // left unchanged when AppConfig has no code.
                countryCode = AppConfig.getInstance().getCountryCode().replace("+", "");
            }
            // Both fields get the same maximum length for the current country code, so the hidden
            // field cannot drift from the visible one.
            InputFilter[] inputFiltersRegister = new InputFilter[1];
            inputFiltersRegister[0] = new InputFilter.LengthFilter(PhoneUtil.getMaxLength(AppConfig.getInstance().getCountryCode()));

            etPhone.setFilters(inputFiltersRegister);
            mPhoneEditText.setFilters(inputFiltersRegister);

        } else {
            etPhone.setVisibility(View.VISIBLE);
            rl_select_country.setVisibility(View.GONE);
            rl_national_phone.setVisibility(View.GONE);
            //普通手机号
            if (loginStyle.equals("1")) {
                tvPhone.setVisibility(View.VISIBLE);
                lineEditCode.setVisibility(View.GONE);
                vEditNationalNum.setVisibility(View.GONE);
            }
            InputFilter[] inputFiltersRegister = new InputFilter[1];
            // Outside international mode, both fields are limited to the maximum length PhoneUtil
            // gives for its default prefix.
            inputFiltersRegister[0] = new InputFilter.LengthFilter(PhoneUtil.getMaxLength(PhoneUtil.DEFAULT_PREFIX));

            etPhone.setFilters(inputFiltersRegister);
            mPhoneEditText.setFilters(inputFiltersRegister);
        }
        // Style "1" shows the icon as is; other styles tint it white. The same pair of branches
        // repeats wherever the checkbox changes.
        if ("1".equals(loginStyle)) {
            iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
        } else {
            iv_isselect_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(mContext, R.color.white)));
        }
        // initListener has not run yet, so setText here triggers no watcher; next is made
        // clickable directly, whatever the captcha state is.
        if (getIntent() != null) {
            String phone = getIntent().getStringExtra("phone");
            if (!TextUtils.isEmpty(phone)) {
                etPhone.setText(phone);
                next.setClickable(true);
            }
        }
    }

    public final void initText() {
        // The title, etPhone's hint and the button label are built from string resources at
        // runtime. etPhone is also switched to phone input; mPhoneEditText keeps the type from its
        // layout.
        tvTitle.setText(String.format("输入%s", getString(R.string.verify_phone)));
        if (loginStyle.equals("1")) {
            etPhone.setHint(getString(R.string.input_phone));
        } else {
            etPhone.setHint(getString(R.string.verify_phone));
        }

        next.setText(String.format("获取%s验证码", getString(R.string.sms)));
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @OnClick({R.id.iv_isselect_privacy_register, R.id.next, R.id.rl_finish, R.id.rl_select_country, R.id.tv_service, R.id.tv_privacy})
    public void onClick(View view) {
        // The country row opens SelectCountryActivity; the chosen country is expected to come back
        // as a CountryDetailEntity event handled below. The service and privacy links open through
        // LoginHelper, and rl_finish closes the screen.
        switch (view.getId()) {
            case R.id.rl_select_country:
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;
            case R.id.tv_service:
                LoginHelper.openUserAgreement(mContext);
                break;
            case R.id.tv_privacy:
                LoginHelper.openPrivacyPolicy(mContext);
                break;
            case R.id.iv_isselect_privacy_register:
                // Each tap flips privacyChecked and swaps the icon between the selected and
                // unselected images, styled per loginStyle.
                if (this.privacyChecked) {
                    privacyChecked = false;
                    if ("1".equals(loginStyle)) {
                        iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    } else {
                        iv_isselect_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(mContext, R.color.white)));
                    }
                } else {
                    privacyChecked = true;
                    if ("1".equals(loginStyle)) {
                        iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    } else {
                        iv_isselect_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected), ContextCompat.getColor(mContext, R.color.white)));
                    }
                }
                break;
            case R.id.next:
                // Without the tick, a PrivacyDialog is shown. Its callback ticks the box, updates
                // the icon and submits in one step, so agreeing does not need a second tap on
                // next.
                if (privacyChecked) {
                    submitPhone();
                } else {
                    PrivacyDialog privacyDialog = new PrivacyDialog(mContext);
                    privacyDialog.show(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            privacyChecked = true;
                            if ("1".equals(loginStyle)) {
                                iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                            } else {
                                iv_isselect_privacy.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected), ContextCompat.getColor(mContext, R.color.white)));
                            }
                            submitPhone();
                            return null;
                        }
                    });

                }
                break;
            case R.id.rl_finish:
                finish();
                break;
        }
    }


    /**
     * Each response replaces sessionKey and imageCodeOpen. When open is 1, the captcha string has
     * its JPEG data-URI prefix removed and is Base64-decoded into the image, and tapping the image
     * fetches a new one. Otherwise the row is hidden. A non-success ret only closes the loading
     * view, and a failure shows the retry view, which repeats this call with the current key.
     */
    public final void getAllowOpenImageVerify_v5(String sessKey) {
        Map<String, Object> options = new HashMap<>();
        options.put("sessKey", sessKey);
        ApiClient.getInstance().create(LoginApi.class)
                .getImageVerifyCode(options)
                .enqueue(new HttpCallback<BaseEntity<ImgVerifyCodeEntity>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> obj, int ret) {
                        mLoadingView.dismissLoadingView();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int code) {
                        try {
                            if (mLoadingView != null) {
                                mLoadingView.showFailed(false, code);
                                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getAllowOpenImageVerify_v5(sessionKey);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onSuc(BaseEntity<ImgVerifyCodeEntity> obj) {

                        try {
                            sessionKey = obj.getData().getSessKey();
                            imageCodeOpen = obj.getData().getOpen();
                            if (imageCodeOpen == 1) {
                                rl_check.setVisibility(View.VISIBLE);
                                // Base64.decode cannot read the data-URI header, so only the part
                                // after the prefix is decoded. BitmapFactory then turns those
                                // bytes into the image shown in imv_check.
                                byte[] decode = Base64.decode(obj.getData().getCaptcha().replace("data:image/jpeg;base64,", ""), Base64.DEFAULT);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                                imv_check.setImageBitmap(bitmap);
                                imv_check.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getAllowOpenImageVerify_v5(sessionKey);
                                    }
                                });
                            } else {
                                rl_check.setVisibility(View.GONE);
                            }
                            mLoadingView.dismissLoadingView();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 获取登录提示
     */
    public void getTip(final Context context) {
        // Fetches the login tip shown under the form. A non-empty tip has each newline turned into
        // an HTML line break and is rendered with Html.fromHtml. The second setMovementMethod
        // replaces the first, but LinkMovementMethod extends ScrollingMovementMethod, so the tip
        // both scrolls and follows links. An empty tip hides the view with INVISIBLE, so its space
        // stays reserved.
        ApiClient.getInstance().create(LoginStateEvent.class)
                .build()
                .enqueue(new HttpCallback<BaseEntity<FindPwdEntity>>() {
                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onOtherRet(BaseEntity<FindPwdEntity> obj, int ret) {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<FindPwdEntity>> call, Throwable t, int code) {

                    }

                    @Override
                    public void onSuc(BaseEntity<FindPwdEntity> obj) {
                        if (!TextUtils.isEmpty(obj.getData().getLogin_tip())) {
                            tv_tip.setVisibility(View.VISIBLE);
                            tv_tip.setMovementMethod(ScrollingMovementMethod.getInstance());
                            tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
                            tv_tip.setText(Html.fromHtml(obj.getData().getLogin_tip().replace("\n", "<br />")));
                        } else {
                            tv_tip.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }


    /**
     * 主题色
     */
    @Override
    public void setAppTheme() {
        // Acts only when the config asks for a white login status bar. The style is read through
        // LoginActivity.getLoginStyle, not the loginStyle field, and style "1" gets dark
        // status-bar icons.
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
    public void onBackPressed() {
        // Back closes this screen directly with finish.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity listens on two buses: EventBusHelper is registered here and the
        // application bus in init. onDestroy unregisters both.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        // The pending close message is removed and a visible popup is closed, so the delayed
        // handler and the dialog do not outlive the activity.
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        EventBusHelper.getInstance().unregister(this);
        handler.removeMessages(1);
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void onEvent(RefreshImageEvent event) {
        // A refresh request fetches a new captcha with the current session key and clears the
        // typed code, so it cannot be checked against the old image.
        getAllowOpenImageVerify_v5(sessionKey);
        et_check.setText("");
    }

    /**
     * A country choice updates the labels and countryCode. An empty prefix still clears
     * tv_country_code but leaves countryCode as it was. Length filters follow the new prefix.
     */
    public void onEvent(final CountryDetailEntity entity) {
        // A null entity is ignored. For example, prefix "+1" sets countryCode to "1" and limits
        // both fields to PhoneUtil.getMaxLength("1"). Text already in a field is not re-checked
        // against the new limit until submitPhone validates it.
        if (entity != null) {
            tv_country.setText(entity.getCountry());
            tv_country_code.setText(entity.getMobile_prefix());
            if (!StringUtil.isEmpty(entity.getMobile_prefix())) {
                countryCode = entity.getMobile_prefix().replace("+", "");
            }
            InputFilter[] inputFiltersRegister = {new InputFilter.LengthFilter(PhoneUtil.getMaxLength(countryCode))};
            etPhone.setFilters(inputFiltersRegister);
            mPhoneEditText.setFilters(inputFiltersRegister);
        }
    }


}
