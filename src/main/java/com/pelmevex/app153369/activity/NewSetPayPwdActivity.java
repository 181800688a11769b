/*
 * Lets a user whose phone is already verified set a six-digit payment password. init binds the
 * views, shows only the two pay-password fields, and leaves the submit button unclickable. The
 * text watchers from setListeners then re-enable the button based on the first field's length. A
 * tap runs submitPayPassword, which checks both entries locally, passes the password through
 * DirectLinkOpener.encrypt and sends it with SetPayPasswordApi. On success it posts
 * "set_pay_pwd_success" on the application bus and closes the screen; the close area and the back
 * key just finish it.
 */
package com.pelmevex.app153369.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.WarningView;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.util.StringUtil;

import dialog.ProgressDialogFactory;

import com.pelmevex.app153369.util.UserManager;

import retrofit2.Call;

import api.SetPayPasswordApi;

import callback.HttpCallback;

import network.ApiClient;

public class NewSetPayPwdActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.et_password_pay)
    EditText etPasswordPay;
    @BindView(R.id.et_confirm_password_pay)
    EditText etConfirmPasswordPay;
    @BindView(R.id.tv_confirm_password)
    TextView tvConfirmPassword;
    @BindView(R.id.btn_set_password)
    VariableStateButton btnSetPassword;
    @BindView(R.id.divider_password)
    View dividerPassword;
    @BindView(R.id.divider_confirm_password)
    View dividerConfirmPassword;
    @BindView(R.id.warningview)
    WarningView warningview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.des)
    TextView des;
    public ProgressDialog progressDialog;


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_new_password);
        // Binding must follow setContentView and come before any bound field is used, because
        // every @BindView field is null until then.
        ButterKnife.bind(this);
        setSlideBack();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        progressDialog = ProgressDialogFactory.create(NewSetPayPwdActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("设置中...");

        title.setText("设置支付密码");
        // The description is shown only when user data is present, and the phone number goes
        // through StringUtil.maskPhone before display.
        UserDataEntity userData = UserManager.getInstance().getUserDataEntity();
        if (userData != null) {
            des.setVisibility(View.VISIBLE);
            des.setText("手机号".concat(StringUtil.maskPhone(userData.getPhone())).concat("已通过验证，请设置支付密码"));
        }


        // The layout also holds general password fields; these are hidden and the pay-password
        // pair is shown instead.
        etPassword.setVisibility(View.GONE);
        etConfirmPassword.setVisibility(View.GONE);
        etPasswordPay.setVisibility(View.VISIBLE);
        etConfirmPasswordPay.setVisibility(View.VISIBLE);

        btnSetPassword.setText("完成");

        setListeners();
        // This must stay after setListeners, because View.setOnClickListener marks a view
        // clickable and would undo an earlier setClickable(false).
        btnSetPassword.setClickable(false);
    }


    /**
     * Looks only at the first pay field, counting characters after trimming spaces at both ends. "
     * 12345" trims to five and leaves the button off; "1234567" turns it on even though
     * submitPayPassword rejects any length but six.
     */
    public final void updateSubmitButton() {
        if (etPasswordPay.getText().toString().trim().length() >= 6) {
            btnSetPassword.setClickable(true);
        } else {
            btnSetPassword.setClickable(false);
        }
    }

    /**
     * Both watchers call updateSubmitButton after each edit, so typing in either field re-checks
     * the button. Both fields share this activity as focus listener for divider colouring.
     */
    public final void setListeners() {
        rlFinish.setOnClickListener(this);
        btnSetPassword.setOnClickListener(this);

        etPasswordPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });
        etConfirmPasswordPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });
        etPasswordPay.setOnFocusChangeListener(this);
        etConfirmPasswordPay.setOnFocusChangeListener(this);

    }


    /**
     * Checks run in order and stop at the first failure with a toast: both fields non-empty, then
     * equal, then exactly six characters. Lengths here use the untrimmed text, unlike
     * updateSubmitButton.
     */
    public final void submitPayPassword() {

        String password = etPasswordPay.getText().toString();
        String passwordConfirm = etConfirmPasswordPay.getText().toString();

        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordConfirm)) {
            // Equality comes before length, so "123" against "124" reports the mismatch rather
            // than the length.
            if (!password.equals(passwordConfirm)) {
                Toast.makeText(mContext, "输入密码不一致", Toast.LENGTH_SHORT).show();
                return;
            }

            if (password.length() != 6) {
                Toast.makeText(mContext, "请输入6位支付密码", Toast.LENGTH_SHORT).show();


                return;
            }


            // Only the string returned by DirectLinkOpener.encrypt goes into the request, not the
            // typed text.
            String md5Password = DirectLinkOpener.encrypt(password);

            ApiClient.getInstance().create(SetPayPasswordApi.class)
                    .params(md5Password).enqueue(new HttpCallback<BaseEntity<String>>() {
                @Override
                public void onSuc(BaseEntity<String> ret) {

                    Toast.makeText(mContext, "支付密码设置成功", Toast.LENGTH_SHORT).show();
                    // Listeners on the application bus receive this plain string event before the
                    // screen closes.
                    MyApplication.getBus().post("set_pay_pwd_success");
                    NewSetPayPwdActivity.this.finish();
                }

                @Override
                public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {
                    Toast.makeText(mContext, "支付密码设置失败，请检查网络", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onOtherRet(BaseEntity<String> ret, int code) {

                }

                @Override
                public void onAfter() {

                }
            });

            // Returning here stops the empty-field toast below from also appearing after a request
            // was enqueued.
            return;
        }
        Toast.makeText(mContext, "请填写密码", Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.btn_set_password:

                submitPayPassword();
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Highlights the divider under the focused pay field and dims it when focus leaves.
        // et_password_pay maps to dividerPassword, and et_confirm_password_pay maps to
        // dividerConfirmPassword.
        switch (view.getId()) {
            case R.id.et_password_pay:
                if (hasFocus) {
                    dividerPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            case R.id.et_confirm_password_pay:
                if (hasFocus) {
                    dividerConfirmPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerConfirmPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
        }
    }

    @Override
    public void setAppTheme() {

    }
}
