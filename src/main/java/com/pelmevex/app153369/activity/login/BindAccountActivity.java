/*
 * Binds a third-party login identity, passed in through intent extras, to an existing username and
 * password account, then logs in with that identity. init first waits until the app's base
 * settings are loaded and only then reads the extras and attaches the field listeners. A tap on
 * the login button validates the fields and sends a bind request; a ret of 0 starts a third-party
 * login request, which saves the returned user, posts a LoginEvent and closes the screen. Both
 * requests share one progress dialog, one success toast and the third-party fields, and each
 * disables the form while it runs.
 */
package com.pelmevex.app153369.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.util.LoginConfigUtil;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.wangjing.utilslibrary.AppContextHolder;
import com.pelmevex.app153369.util.LogUtil;
import com.pelmevex.app153369.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

import com.pelmevex.app153369.common.AppConfig;

import config.BaseSettingListener;

import dialog.ProgressDialogFactory;

import event.LoginEvent;

import retrofit2.Call;

import network.ApiClient;

import api.LoginApi;

import com.pelmevex.app153369.util.UserManager;

/**
 * Handles clicks for the finish button, the login button and the forgot-password link, telling
 * them apart by view id.
 */
public class BindAccountActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Thin divider views under each input; the focus listeners recolor them, so they are held as
     * plain Views.
     */
    @BindView(R.id.v_edit_username)
    View v_edit_username;
    @BindView(R.id.v_edit_password)
    View v_edit_password;

    /**
     * 三方登录
     */
    @BindView(R.id.edit_username)
    EditText edit_username;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.btn_login)
    VariableStateButton btn_login;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.btn_finish)
    RelativeLayout btn_finish;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    public boolean isFirstEntry = true;
    /**
     * Created in init and reused by both requests and by the slide-back handler.
     */
    public ProgressDialog progressDialog;
    /**
     * These defaults are replaced in initView by intent extras, and getStringExtra returns null
     * for a missing extra, so the fields can be null afterwards.
     */
    public String openId = "";
    public String thirdPartyType = "";
    public String unionId = "";
    /**
     * Made once so the login request's onAfter can cancel the same toast that startBindAndLogin
     * showed.
     */
    public Toast successToast;
    /**
     * The third-party username from the intent, not the typed one; validateAndBind's local
     * variable of the same name hides this field.
     */
    public String username = "";
    public String nickname = "";

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_account);
        setSlideBack(new SwipePanel.SlideBackListener() {
            @Override
            public void onSlideBack(SwipePanel swipePanel, int type) {
                // While a request is in progress, a slide-back gesture only closes the dialog and
                // keeps the screen open.
                if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                    return;
                }
                finish();
            }
        });
        // Must come before any use of toolbar or the other bound views below.
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);

        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        successToast = Toast.makeText(this,"绑定成功",Toast.LENGTH_SHORT);

        // When the settings must be fetched, setupContent runs in the callback whatever the result
        // flag, so the screen is set up even if the request fails.
        if (AppConfig.getInstance().isBaseSettingLoaded()) {
            setupContent();
        } else {
            mLoadingView.showLoading(true);
            AppConfig.getInstance().requestBaseSetting(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean result) {
                    BindAccountActivity.this.mLoadingView.dismissLoadingView();
                    BindAccountActivity.this.setupContent();
                }
            });
        }
    }

    public final void setupContent() {
        // setUsernameHint runs after initView, so its hint replaces any hint initView set.
        initView();
        setUsernameHint();
    }

    public final void initListener() {
        btn_finish.setOnClickListener(this);
        btn_login.setOnClickListener(this);

        // Runs before the watchers are attached, so a fresh screen with two empty fields starts
        // with the button disabled.
        updateLoginButtonState();
        edit_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_edit_username.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_edit_username.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        edit_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-checks both fields, keeping the button in step with the text.
                updateLoginButtonState();
            }
        });

        edit_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_edit_password.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_edit_password.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        edit_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });
    }

    public final void setUsernameHint() {
        // The hint joins a fixed prefix with a string resource.
        edit_username.setHint("请输入用户名/" + getString(R.string.verify_phone));
    }

    public final void initView() {
        // The forgot-password link gets a listener only when it is shown, so the tv_forget case in
        // onClick is reached only in that mode.
        if(LoginConfigUtil.isForgetPasswordEnabled(mContext)){
            tv_forget.setVisibility(View.VISIBLE);
            tv_forget.setOnClickListener(this);
        }else {
            tv_forget.setVisibility(View.GONE);
        }
        openId = getIntent().getStringExtra("third_login_open_id");
        thirdPartyType = getIntent().getStringExtra("third_login_type");
        unionId = getIntent().getStringExtra("third_login_unionId");
        username = getIntent().getStringExtra("third_login_username");
        nickname = getIntent().getStringExtra("third_login_nickname");

        // Any login mode above 0 changes the hint, though setUsernameHint then sets it again.
        if(AppConfig.getInstance().getLoginMode() > 0) {
            edit_username.setHint("请输用户名");
        }

        LogUtil.e("BindAccountActivity","initView===>>>mUnionId: "+unionId + "\nthirdLoginNickname===>"+nickname);
        // Listeners are attached here, at the end of initView, so the fields do not update the
        // button until the base settings path has run.
        initListener();
    }

    @Override
    public void onBackPressed() {
        // Finishes straight away, unlike slide-back, which first closes a showing progress dialog.
        finish();
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish:
                finish();
                break;
            case R.id.btn_login:
                validateAndBind();
                break;
            case R.id.tv_forget:
                LoginConfigUtil.openForgetPassword(mContext);
                break;
            default:
                break;
        }
    }

    public final void validateAndBind() {
        // Both values are trimmed, so a password of three spaces becomes "" and is rejected here,
        // although updateLoginButtonState had enabled the button for it.
        String username = edit_username.getText().toString().trim();
        String password = edit_password.getText().toString().trim();

        if (StringUtil.isEmpty(username)) {
            Toast.makeText(this, "用户名不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(password)) {
            Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(unionId)) {
            // An empty unionId becomes null and stays null in the field, so the bind request and
            // the later login request both send null instead of "".
            unionId = null;
        }
        bindWithPassword(thirdPartyType, openId, unionId, nickname, username + "", password + "");
    }


    /**
     * 绑定用户
     */
    public final void bindWithPassword(String thirdPartyType, String openId, String unionId,
                                  String thirdLoginNickname, String username, String password) {
        // The form stays disabled until onAfter, so the fields cannot change while the request is
        // running.
        setFormEnabled(false);
        progressDialog.setMessage("正在绑定账号");
        progressDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartyType", thirdPartyType);
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("nickname", thirdLoginNickname);
        params.put("username", username);
        params.put("password", password);
        ApiClient.getInstance().create(LoginApi.class).bindThirdAccount(params).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> data) {
                // Only ret 0 goes on to login; any other value leaves the screen as onAfter sets
                // it, with no message from this callback.
                if (data.getRet() == 0) {
                    // Posted so that this request's onAfter, which enables the form and dismisses
                    // the dialog, runs before the login step.
                    btn_login.post(new Runnable() {
                        @Override
                        public void run() {
                            startBindAndLogin();
                        }
                    });
                }
            }

            @Override
            public void onAfter() {
                // Ends the busy state whatever the outcome, so the user can retry after a failure.
                setFormEnabled(true);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable error, int id) {
                // A failed request shows a toast; the typed fields are left as they are.
                String requestFailed = "" + mContext.getString(R.string.http_request_failed);
                Toast.makeText(BindAccountActivity.this, requestFailed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int ret) {

            }

        });
    }

    /**
     * 绑定成功后登录
     */
    public final void startBindAndLogin() {
        // Disables the form again, because the bind request's onAfter has just re-enabled it.
        setFormEnabled(false);
        successToast.show();
        if (progressDialog != null) {
            // The dialog is reused with a new message, showing that binding succeeded and the
            // login is now running.
            progressDialog.setMessage("绑定账号成功，正在登录");
            progressDialog.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartyType", thirdPartyType);
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("nickname", username);
        ApiClient.getInstance().create(LoginApi.class).thirdLogin(params).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onSuc(BaseEntity<UserDataEntity> data) {
                if (data.getRet() == 0) {
                    final UserDataEntity user = data.getData();
                    // With a user already signed in, that session is logged out first; onSuccess
                    // and onFailure do the same work, so a failed logout still completes this
                    // login.
                    if (UserManager.getInstance().isLogin()) {
                        AccountUtil.logout(new AccountUtil.AccountCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess() {
                                // The steps run in order: save the third-party info, the login
                                // type and the user data, fetch the IM account, close the dialog,
                                // post LoginEvent for listeners on the bus, and close the screen.
                                AccountUtil.saveThirdLoginInfo(user, thirdPartyType, openId, unionId);
                                AccountUtil.saveLoginType(thirdPartyType, user.getUser_id());
                                AccountUtil.saveUserData(user);
                                LoginActivity.getImAccount(false, user.getUser_id());
                                progressDialog.dismiss();
                                MyApplication.getBus().post(new LoginEvent());
                                finishActivity();
                            }

                            @Override
                            public void onFailure(String state) {
                                AccountUtil.saveThirdLoginInfo(user, thirdPartyType, openId, unionId);
                                AccountUtil.saveLoginType(thirdPartyType, user.getUser_id());
                                AccountUtil.saveUserData(user);
                                LoginActivity.getImAccount(false, user.getUser_id());
                                progressDialog.dismiss();
                                MyApplication.getBus().post(new LoginEvent());
                                finishActivity();
                            }
                        });
                    } else {
                        // With no user signed in, the same saving and closing steps run directly,
                        // without the logout step.
                        AccountUtil.saveThirdLoginInfo(user, thirdPartyType, openId, unionId);
                        AccountUtil.saveLoginType(thirdPartyType, user.getUser_id());
                        AccountUtil.saveUserData(user);
                        LoginActivity.getImAccount(false, user.getUser_id());
                        progressDialog.dismiss();
                        MyApplication.getBus().post(new LoginEvent());
                        finishActivity();
                    }

                }
            }

            @Override
            public void onAfter() {
                setFormEnabled(true);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Cancels the success toast when the login request ends, so it may disappear
                // before its short duration has passed.
                if (successToast != null) {
                    successToast.cancel();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable error, int id) {
                String requestFailed = "" + mContext.getString(R.string.http_request_failed);
                Toast.makeText(BindAccountActivity.this, requestFailed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> data, int ret) {

            }

        });
    }

    public final void finishActivity() {
        // The main tab screen is started only when AppContextHolder reports that it is needed;
        // otherwise the screen just closes to whatever lies below it.
        if (AppContextHolder.needStartMain()) {
            startActivity(new Intent(BindAccountActivity.this, MainTabActivity.class));
        }
        finish();
    }


    public final void setFormEnabled(boolean enabled) {
        edit_username.setEnabled(enabled);
        edit_password.setEnabled(enabled);
        btn_login.setEnabled(enabled);
        // The forgot-password link is disabled too, even when it is hidden.
        tv_forget.setEnabled(enabled);
    }


    public final void updateLoginButtonState() {
        // Checks the raw text without trimming, so whitespace alone counts as filled;
        // validateAndBind's trimmed check rejects that case.
        if (TextUtils.isEmpty(edit_username.getText()) || TextUtils.isEmpty(edit_password.getText())) {
            btn_login.setEnabled(false);
            // Setting clickable as well as enabled keeps the button from taking taps while either
            // field is empty.
            btn_login.setClickable(false);
        } else {
            btn_login.setEnabled(true);
            btn_login.setClickable(true);
        }
    }

}
