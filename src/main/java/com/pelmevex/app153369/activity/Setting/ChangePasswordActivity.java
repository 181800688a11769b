/*
 * Changes the login password with old, new and confirm fields. A text watcher enables the next
 * button only while all three fields are non-empty, and focus listeners recolour the dividers.
 * onClick checks the input in a fixed order and, if it passes, calls submitPasswordChange. That
 * sends the change to the password service, writes the new password into the local login record
 * for the current uid, starts a logout, and shows a dialog that cannot be cancelled and leads back
 * to the main tab with a login flag. The forgot-password link is shown only when the login config
 * enables it.
 */
package com.pelmevex.app153369.activity.Setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.WarningView;
import com.greendao.UserLoginEntityDao;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.util.LoginConfigUtil;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.pelmevex.app153369.util.StringUtil;

import dialog.ProgressDialogFactory;
import dialog.ShareConfirmDialog;

import callback.HttpCallback;

import db.DbHelper;

import com.pelmevex.app153369.util.UserManager;

import retrofit2.Call;

import network.ApiClient;

import service.PasswordService;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "ChangePasswordActivity";

    /**
     * Each divider sits under a field and switches between the selected and unselected colours as
     * focus moves.
     */
    public View passwordDivider;
    public View confirmDivider;
    public View confirmAgainDivider;
    public EditText oldPasswordEt;
    public EditText newPasswordEt;
    public EditText confirmPasswordEt;
    public VariableStateButton nextBtn;
    public ProgressDialog progressDialog;
    public LinearLayout findPasswordLayout;

    /**
     * Fetched lazily on the first touch that needs to hide the keyboard, then reused.
     */
    public InputMethodManager inputMethodManager;

    public WarningView warningView;


    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_password);
        setSlideBack();
        // 初始化控件
        bindViews();
        // 设置事件监听器
        setListeners();
    }

    public void backClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // The button is disabled at the start of every click, and each early return leaves it
        // disabled until the next edit runs refreshNextButton.
        int i = view.getId();
        if (i == R.id.btn_next) {
            nextBtn.setEnabled(false);
            String oldPaw = oldPasswordEt.getText().toString();
            String newPaw = newPasswordEt.getText().toString();
            String conPaw = confirmPasswordEt.getText().toString();
            // Checks run in order: empty old, empty confirm, all digits, all letters, mismatch,
            // same as old, then StringUtil.isValidPassword; for example "123456" stops at the
            // digits rule, and "abc123" with confirm "abc124" stops at the mismatch rule.
            if (TextUtils.isEmpty(oldPaw)) {
                nextBtn.setEnabled(false);
                warningView.showWarning("密码输入不能为空");
                return;
            } else if (TextUtils.isEmpty(conPaw)) {
                nextBtn.setEnabled(false);
                warningView.showWarning("密码输入不能为空");
                return;
            } else if (newPaw.matches("[0-9]*")) {
                warningView.showWarning(getResources().getString(R.string.password_style_msg));
                return;
            } else if (newPaw.matches("[a-zA-Z]+")) {
                warningView.showWarning(getResources().getString(R.string.password_style_msg));
                return;
            } else if (!newPaw.equals(conPaw)) {
                nextBtn.setEnabled(false);
                warningView.showWarning("两次密码输入不一致");
                return;
            } else if (oldPaw.equals(newPaw)) {
                nextBtn.setEnabled(false);
                warningView.showWarning("新密码不能和旧密码一致哦");
                return;
            } else if (!StringUtil.isValidPassword(newPaw)) {
                nextBtn.setEnabled(false);
                warningView.showWarning("密码输入在6位到16位之间");
                return;
            }
            // 提交修改
            submitPasswordChange(oldPaw, newPaw);
            // Re-enabled as soon as the request is queued, before any response arrives.
            nextBtn.setEnabled(true);
        } else if (i == R.id.ll_find_password) {
            nextBtn.setEnabled(false);
            LoginConfigUtil.openForgetPassword(this);
        }
    }

    /**
     * 刷新下一步的按钮状态
     */
    public final void refreshNextButton() {
        // Any empty field gives alpha 0.8 and a disabled button; all three filled gives full alpha
        // and an enabled button.
        if (TextUtils.isEmpty(oldPasswordEt.getText()) || TextUtils.isEmpty(newPasswordEt.getText()) || TextUtils.isEmpty(confirmPasswordEt.getText())) {
            nextBtn.setAlpha(0.80f);
            nextBtn.setEnabled(false);
        } else {
            nextBtn.setAlpha(1.0f);
            nextBtn.setEnabled(true);
        }
    }

    public final void setListeners() {
        nextBtn.setOnClickListener(this);
        findPasswordLayout.setOnClickListener(this);
        oldPasswordEt.addTextChangedListener(textWatcher);
        newPasswordEt.addTextChangedListener(textWatcher);
        confirmPasswordEt.addTextChangedListener(textWatcher);
        oldPasswordEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    passwordDivider.setBackgroundResource(R.color.color_divider_selected);
                } else {
                    passwordDivider.setBackgroundResource(R.color.color_divider_unselected);
                }
            }
        });
        newPasswordEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirmAgainDivider.setBackgroundResource(R.color.color_divider_selected);
                } else {
                    confirmAgainDivider.setBackgroundResource(R.color.color_divider_unselected);
                }
            }
        });
        confirmPasswordEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirmDivider.setBackgroundResource(R.color.color_divider_selected);
                } else {
                    confirmDivider.setBackgroundResource(R.color.color_divider_unselected);
                }
            }
        });
    }

    /**
     * On ACTION_DOWN this hides the soft keyboard when a focused view has a window token, and
     * returning false lets the touch carry on to normal handling.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // 隐藏虚拟键盘
                if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                    if (null == inputMethodManager) {
                        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    inputMethodManager.hideSoftInputFromWindow(ChangePasswordActivity.this.getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
            return false;
        }
    };

    public final void bindViews() {
        passwordDivider = findViewById(R.id.v_password_divider);
        confirmDivider = findViewById(R.id.v_confirm);
        confirmAgainDivider = findViewById(R.id.v_confirm_again);
        oldPasswordEt = (EditText) findViewById(R.id.et_password_old);
        newPasswordEt = (EditText) findViewById(R.id.et_password_new);
        confirmPasswordEt = (EditText) findViewById(R.id.et_password_again);
        warningView = (WarningView) findViewById(R.id.warningview);
        nextBtn = (VariableStateButton) findViewById(R.id.btn_next);
        findPasswordLayout = (LinearLayout) findViewById(R.id.ll_find_password);
        // Starts disabled because all three fields are empty when the screen opens.
        nextBtn.setEnabled(false);
        // The forgot-password row is GONE rather than INVISIBLE when disabled, so it takes no
        // layout space.
        if (LoginConfigUtil.isForgetPasswordEnabled(this)) {
            findPasswordLayout.setVisibility(View.VISIBLE);
        } else {
            findPasswordLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Only afterTextChanged acts, so every edit in any of the three fields recomputes the button
     * state.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshNextButton();
        }
    };


    /**
     * 提交密码更改
     */
    public final void submitPasswordChange(String oldPassword, final String newPassword) {
        // Created on the first submission and reused by later ones, with the message reset each
        // time.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
        }
        progressDialog.setMessage("正在提交中。。。");
        progressDialog.show();
        ApiClient.getInstance().create(PasswordService.class).changePassword(oldPassword, newPassword)
                .enqueue(new HttpCallback<BaseEntity<String>>() {
                    @Override
                    public void onSuc(BaseEntity<String> result) {
                        progressDialog.dismiss();
                        // 将新的密码更新到数据库
                        UserLoginEntity userLoginEntity = DbHelper.getInstance().getUserLoginQuery().where(UserLoginEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid())).unique();
                        if (userLoginEntity != null) {
                            userLoginEntity.setUserPassword(newPassword);
                            DbHelper.getInstance().updateUserLogin(userLoginEntity);
                        }
                        // The logout callbacks are empty, so its result does not change what the
                        // user sees next.
                        AccountUtil.logout(new AccountUtil.AccountCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onFailure(String msg) {
                            }
                        });
                        // 提交成功，提醒用户重新登录
                        ShareConfirmDialog dialog = new ShareConfirmDialog(mContext);
                        // Cannot be cancelled, so the user has to press confirm, which opens
                        // MainTabActivity with should_login set to true.
                        dialog.setCancelable(false);
                        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ChangePasswordActivity.this, MainTabActivity.class);
                                intent.putExtra("should_login", true);
                                ChangePasswordActivity.this.startActivity(intent);
                            }
                        });
                        dialog.showInfo("修改登录密码成功之后,需要重新登录哟~", "确定");
                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> result, int code) {
                        // A non-success response or a failure only closes the progress dialog and
                        // shows no message here.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }
}
