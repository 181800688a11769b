/*
 * Collects a username and gender to finish registering an account from a third-party login, with
 * values prefilled from the launching Intent. init binds the views; initView reads the extras,
 * picks the starting gender and shows the bind-account and terms rows only when no phone was
 * passed; then initListener wires the gender and focus handlers. Pressing next checks privacy
 * consent when the terms row is shown, disables input, validates, and submitRegister posts the
 * form through LoginApi.thirdRegister. ThirdLoginSubmitCallback handles the reply, reading this
 * activity's public fields and static context getters, and re-enables input when the request
 * fails.
 */
package com.pelmevex.app153369.activity.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.EventBusHelper;
import com.pelmevex.app153369.util.LoginHelper;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.ClearableEditText;
import com.pelmevex.app153369.wedgit.dialog.PrivacyDialog;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.util.StringUtil;

import dialog.ProgressDialogFactory;

import blackbox.BlackBoxUtil;

import network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import api.LoginApi;

/**
 * {@link ThirdLoginFillUserInfoActivity#gender}
 * 0-保密，1-男,2-女
 */
public class ThirdLoginFillUserInfoActivity extends BaseActivity implements View.OnFocusChangeListener {
    @BindView(R.id.et_username)
    ClearableEditText mUsernameEditText;

    @BindView(R.id.icon_regist_male)
    ImageView icon_regist_male;//男按钮

    @BindView(R.id.icon_regist_female)
    ImageView icon_regist_female;//女按钮

    @BindView(R.id.icon_regist_baomi)
    ImageView icon_regist_baomi;//保密按钮

    @BindView(R.id.btn_next)
    VariableStateButton btn_next;

    @BindView(R.id.tv_male_label)
    TextView tv_male_label;//男按钮文字

    @BindView(R.id.tv_female_label)
    TextView tv_female_label;//女按钮文字

    @BindView(R.id.tv_baomi_label)
    TextView tv_baomi_label;//保密按钮文字

    @BindView(R.id.tv_bind_account)
    TextView tvBindAccount;

    @BindView(R.id.tv_service)
    TextView tvService;

    @BindView(R.id.ll_service)
    LinearLayout llService;

    @BindView(R.id.iv_privacy_userinfo)
    ImageView iv_isselect_privacy;

    @BindView(R.id.v_username_divider)
    View v_username_divider;

    /**
     * Consulted only while llService is visible; toggled by the privacy icon or set by agreeing in
     * PrivacyDialog.
     */
    public boolean privacyChecked = false;//隐私协议是否选中
    /**
     * Gender code sent to the server, 0 secret, 1 male, 2 female; initView replaces this default
     * from the Intent before the form is used.
     */
    public int gender = 2;//默认为女
    /**
     * Created in initView, shown by submitRegister and dismissed by ThirdLoginSubmitCallback, so
     * it is null before initView runs.
     */
    public ProgressDialog progressDialog;

    //标记性别是否选中
    public boolean maleSelected = false;//性别是否为男
    /**
     * choseGender keeps these three flags mutually exclusive, and validateAndSubmit and
     * updateNextButtonState test the flags rather than the gender field.
     */
    public boolean femaleSelected = false;//性别是否为女
    public boolean secretSelected = false;//性别是否为保密

    /**
     * Third-party name from the Intent: it fills the username box at start and is sent unchanged
     * as nickname, even if the user edits the username.
     */
    public String thirdLoginUsername;

    /**
     * Static accessors used by ThirdLoginSubmitCallback and AutoLoginCallback; getProgressDialog
     * returns null if initView has not run.
     */
    public static ProgressDialog getProgressDialog(ThirdLoginFillUserInfoActivity activity) {
        return activity.progressDialog;
    }

    /**
     * All five context getters return the same mContext; each callback step (save, success,
     * failure, intent, dialog) calls its own one.
     */
    public static Context getContextForSave(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForSuccess(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForFailure(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForIntent(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForDialog(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must finish before initView
        // touches any bound view.
        setContentView(R.layout.activity_regist_user_info);
        ButterKnife.bind(this);
        setSlideBack();
        initView();
    }

    /**
     * 初始化监听
     */
    public final void initListener() {
        // Focus changes recolour the username divider through onFocusChange below.
        mUsernameEditText.setOnFocusChangeListener(this);
        icon_regist_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(1);
            }
        });
        icon_regist_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(2);
            }
        });
        tv_male_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(1);
            }
        });
        tv_female_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(2);
            }
        });

        //保密选中事件
        icon_regist_baomi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(0);
            }
        });
        tv_baomi_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(0);
            }
        });

        mUsernameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void initView() {

        // A missing extra leaves this null, which then also makes the nickname sent by
        // submitRegister null.
        thirdLoginUsername = getIntent().getStringExtra("third_login_username");
        mUsernameEditText.setText(thirdLoginUsername);

        // Created once and reused for every submit attempt on this screen.
        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.registering));

        /**
         * 回显性别
         */
        String genderString = getIntent().getStringExtra("third_login_gender");
        // Only the exact string 男 maps to male (1); null, empty, 女 or any other value gives female
        // (2), so the Intent never preselects secret (0). For example, an extra of 女 leads to
        // choseGender(2).
        if (StringUtil.isEmpty(genderString)) {
            gender = 2;
        } else {
            if (genderString.equals("男")) {
                gender = 1;
            } else {
                gender = 2;
            }
        }
        // Sets the selection flags and next-button clickability as well as the images, and
        // validateAndSubmit relies on those flags.
        choseGender(gender);

        /**
         * 手机号为空时显示绑定账号和服务条款
         */
        String phoneNum = getIntent().getStringExtra("phone");
        // A missing or empty phone shows the bind-account link and the terms row; onClick later
        // uses that row's visibility to decide whether privacy consent is required before
        // submitting.
        if (StringUtil.isEmpty(phoneNum)) {
            tvBindAccount.setVisibility(View.VISIBLE);
            llService.setVisibility(View.VISIBLE);
        } else {
            tvBindAccount.setVisibility(View.GONE);
            llService.setVisibility(View.GONE);
        }

        initListener();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, the same as the rl_finish button.
        finish();
    }

    @OnClick({R.id.rl_finish, R.id.btn_next, R.id.tv_service,R.id.tv_bind_account,R.id.iv_privacy_userinfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.btn_next:
                // Consent is demanded only when the terms row is visible, that is, when no phone
                // extra was passed.
                if (llService.getVisibility() == View.VISIBLE) {
                    if (privacyChecked) {//已同意隐私协议
                        // Inputs are disabled before the request so next cannot be pressed again;
                        // validateAndSubmit or the network callback re-enable them.
                        setViewEnableStatus(false);
                        validateAndSubmit();
                    } else {//提示隐私协议
                        PrivacyDialog privacyDialog = new PrivacyDialog(mContext);
                        // The callback runs only when the user agrees. It marks the checkbox as
                        // checked so the next tap skips the dialog, then submits; returning null
                        // satisfies the Function0<Unit> signature.
                        privacyDialog.show(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {//点击同意按钮
                                privacyChecked = true;
                                iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                                setViewEnableStatus(false);
                                validateAndSubmit();
                                return null;
                            }
                        });
                    }
                } else {
                    setViewEnableStatus(false);
                    validateAndSubmit();
                }
                break;
            case R.id.tv_bind_account:
                // Forwards the raw third-party extras to BindAccountActivity while this form stays
                // open; this local gender is the original string extra, not the int field.
                String third_login_type = getIntent().getStringExtra("third_login_type");
                String third_login_open_id = getIntent().getStringExtra("third_login_open_id");
                String third_login_unionId = getIntent().getStringExtra("third_login_unionId");
                String nickname = getIntent().getStringExtra("third_login_nickname");
                String gender = getIntent().getStringExtra("third_login_gender");
                Intent accountIntent = new Intent(mContext, BindAccountActivity.class);
                accountIntent.putExtra("third_login_username",thirdLoginUsername);
                accountIntent.putExtra("third_login_unionId", third_login_unionId);
                accountIntent.putExtra("third_login_open_id", third_login_open_id);
                accountIntent.putExtra("third_login_type", third_login_type);
                accountIntent.putExtra("third_login_nickname", nickname);
                accountIntent.putExtra("third_login_gender", gender);
                mContext.startActivity(accountIntent);
                break;
            case R.id.tv_service:
                LoginHelper.openUserAgreement(mContext);//跳转到服务条款
                break;
            case R.id.iv_privacy_userinfo:
                // Flips consent and swaps the checkbox image to match the new state.
                if(privacyChecked){
                    privacyChecked = false;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                }else{
                    privacyChecked = true;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                }
                break;
        }
    }

    /**
     * Stores the gender code, highlights only the chosen option among the three, then recomputes
     * whether next is clickable. A value other than 0, 1 or 2 is stored but matches no case, so
     * the flags and images stay as they were.
     */
    public void choseGender(int gender) {
        this.gender = gender;
        switch (gender) {
            case 2: {
                femaleSelected = true;
                maleSelected = false;
                secretSelected = false;
                //设置图片
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                //设置字体颜色
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_gender_unselected));

                //选中女
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_selected);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                //男、女选择文字
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_female_selected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                updateNextButtonState();
                break;
            }
            case 1:
                maleSelected = true;
                femaleSelected = false;
                secretSelected = false;
                //选中男
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_selected);
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_gender_unselected));

                //男、女选择文字
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_male_selected));
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                updateNextButtonState();
                break;
            case 0:
                //单选保密按钮
                femaleSelected = false;
                maleSelected = false;
                secretSelected = true;

                //选中保密
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_selected);
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);

                //男、女选择文字
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_4B8DFF));
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                updateNextButtonState();
                break;
        }
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the activity's whole lifetime and unregistered in onDestroy, so the bus
        // drops this activity once it is destroyed.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_username:
                if (hasFocus) {
                    v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void updateNextButtonState() {
        // Next is clickable only when a gender flag is set and the username text is non-empty; the
        // text is not trimmed here, so a name of only spaces passes this check but is rejected in
        // validateAndSubmit.
        if ((maleSelected || femaleSelected || secretSelected) && !StringUtil.isEmpty(mUsernameEditText.getText().toString())) {
            btn_next.setClickable(true);
        } else {
            btn_next.setClickable(false);
        }
    }

    /**
     * Toggles the username field, the male and female icons and next; the secret icon and the text
     * labels keep their state.
     */
    public void setViewEnableStatus(boolean enableStatus) {
        mUsernameEditText.setEnabled(enableStatus);
        icon_regist_female.setEnabled(enableStatus);
        icon_regist_male.setEnabled(enableStatus);
        btn_next.setEnabled(enableStatus);
    }

    public final void validateAndSubmit() {
        // Trimmed, so a blank name gets a toast and the inputs are re-enabled for another try.
        String username = mUsernameEditText.getText().toString().trim();
        if (StringUtil.isEmpty(username)) {
            Toast.makeText(mContext, getResources().getString(R.string.input_username), Toast.LENGTH_SHORT).show();
            setViewEnableStatus(true);
        } else if (!femaleSelected && !maleSelected && !secretSelected) {
            //是否选择性别
            Toast.makeText(mContext, getString(R.string.warn_regist_select_gender), Toast.LENGTH_SHORT).show();
            setViewEnableStatus(true);
        } else {
            // getExtras() must be non-null here; the phone value itself may be null, and
            // submitRegister filters it.
            String phone = getIntent().getExtras().getString("phone");

            // Fetched again on each submit attempt and sent as black_box.
            String blackBox = BlackBoxUtil.getBlackBox(getApplicationContext());

            String thirdPartyType = getIntent().getStringExtra("third_login_type");
            String openId = getIntent().getStringExtra("third_login_open_id");
            String unionId = getIntent().getStringExtra("third_login_unionId");
            String usericon = getIntent().getStringExtra("third_login_usericon");
            // needBindThird is always passed as 1 from this path.
            submitRegister(username, gender, phone, 1, thirdPartyType, openId, unionId, usericon, blackBox);
        }
    }

    public final void submitRegister(String username, int gender, String phone, int needBindThird, String thirdPartyType, String openId, String unionId, final String usericon, final String blackBox) {
        // Shown before the request; onFail, onOtherRet and onSuc in ThirdLoginSubmitCallback each
        // dismiss it.
        progressDialog.show();
        Map map = new HashMap();
        map.put("username", username);
        map.put("gender", gender);
        // Concatenation turns a missing comeType into the text null, so only an explicit umeng
        // takes this branch. It then sends umeng_record_id (the text null if that extra is absent)
        // and leaves the phone out entirely.
        if ("umeng".equals("" + getIntent().getStringExtra("comeType"))) {
            map.put("umeng_record_id", "" + getIntent().getStringExtra("umeng_record_id"));
        } else {
            // The phone is sent only when it is non-empty and is not the literal text null; an
            // empty or null value is skipped.
            if (!TextUtils.isEmpty(phone) && !"null".equals(phone)) {
                map.put("phone", "" + phone);
            }
        }
        map.put("needBindThird", needBindThird);
        map.put("thirdPartyType", thirdPartyType);
        map.put("openId", openId);
        map.put("unionId", unionId);
        map.put("black_box", blackBox);
        // The nickname is the original third-party name from the Intent, while username is what
        // the user typed.
        map.put("nickname", thirdLoginUsername);//昵称

        // The callback keeps this activity and the third-party values it needs to save the account
        // and open the avatar screen after success.
        ApiClient.getInstance().create(LoginApi.class)
                .thirdRegister(map)
                .enqueue(new ThirdLoginSubmitCallback(ThirdLoginFillUserInfoActivity.this, thirdPartyType, openId, unionId, usericon, gender));
    }
}
