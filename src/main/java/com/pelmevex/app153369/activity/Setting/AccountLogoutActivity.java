/*
 * Runs the account-deletion request screen for a logged-in user, who reads an agreement, ticks a
 * checkbox and submits the request. init takes the agreement text and link from intent extras, and
 * calls getData to fetch them from the server when the text is still empty. The submit button goes
 * through confirmLogout to submitDeletion, which shows the shared progress dialog and calls the
 * account service. On success an "under review" dialog appears, and only its confirm button runs
 * logout2, which clears the local cache and session and posts logout events. The checkbox listener
 * keeps the agreed flag and the button's enabled state in step.
 */
package com.pelmevex.app153369.activity.Setting;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.webviewlibrary.SystemWebviewActivity;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.my.PrivateStatusEntity;
import com.qianfanyun.base.util.UserCacheUtil;

import dialog.LoadingHelper;
import dialog.ProgressDialogFactory;

import event.ScrollToBottomHelper;

import callback.HttpCallback;

import com.pelmevex.app153369.util.UserManager;

import api.UserInfoApi;

import retrofit2.Call;

import network.ApiClient;

import service.AccountService;


public class AccountLogoutActivity extends BaseActivity {

    /**
     * Created once in init and reused by submitDeletion, so it must exist before the submit button
     * is wired.
     */
    public ProgressDialog progressDialog;
    @BindView(R.id.toolbar_logout)
    Toolbar toolbar;
    @BindView(R.id.tv_con)
    TextView conTv;
    @BindView(R.id.iv_check)
    ImageView checkIv;
    @BindView(R.id.applyBtn_logout)
    TextView btn_logout;
    /**
     * Stays null until an intent extra or the server response supplies it; init uses its emptiness
     * to decide whether to fetch.
     */
    public String agreement = null;
    public String agreementLink;
    /**
     * Toggled only by the checkbox listener; each toggle sets the icon, the button's enabled state
     * and its text colour together.
     */
    public boolean agreed = false;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_accountlogout);
        setSlideBack();
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        // Only a logged-in user may request deletion; the else branch finishes the screen.
        if (UserManager.getInstance().isLogin()) {
            if (getIntent() != null) {
                //用户绑定手机
                getIntent().getIntExtra("delete_user_mobile", 0);
                agreement = getIntent().getStringExtra("delete_user_agreement");
                agreementLink = getIntent().getStringExtra("delete_user_agreement_link");
                // The + "" turns a missing extra into a non-null String before it reaches
                // Html.fromHtml.
                conTv.setText(Html.fromHtml(agreement + ""));
            }
        } else{
            Toast.makeText(mContext, "未登录用户不可注销,请先登录", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here skips the dialog and listener setup, so no request can be sent from a
            // finishing screen.
            return;
        }


        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("注销中...");
        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmLogout();
            }
        });

        checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticking greys the button out and disables it, and ticking enables it and
                // colours it blue, so submission needs a ticked box.
                if (agreed) {
                    agreed = false;
                    checkIv.setImageResource(R.mipmap.icon_checkbox_unselect);
                    //申请注销按钮不可点
                    btn_logout.setEnabled(false);
                    btn_logout.setTextColor(Color.parseColor("#CCCBCB"));
                } else {
                    agreed = true;
                    checkIv.setImageResource(R.mipmap.icon_checked);
                    //申请注销按钮可用
                    btn_logout.setEnabled(true);
                    btn_logout.setTextColor(Color.parseColor("#4B8DFF"));
                }
            }
        });
        // TextUtils.isEmpty is true for both null and "", so a missing or blank agreement extra
        // triggers a server fetch.
        if(TextUtils.isEmpty(agreement))
        getData();
    }

    public void backClick(View v) {
        finish();
    }

    /**
     * agreementLink may still be null here if neither the intent nor the server set it; the
     * concatenation passes a non-null string either way.
     */
    public void agreeClick(View v) {
        //查看协议
        SystemWebviewActivity.jump(this, agreementLink + "");
    }

    /**
     * Fetches the agreement text and link and re-renders conTv on success; any other result or
     * failure leaves the current text in place.
     */
    public final void getData() {
        ApiClient.getInstance().create(UserInfoApi.class).getPrivateStatus().enqueue(new HttpCallback<BaseEntity<PrivateStatusEntity.Data>>() {
            @Override
            public void onSuc(BaseEntity<PrivateStatusEntity.Data> result) {
                //协议
                agreement = result.getData().getDelete_user_agreement();
                agreementLink = result.getData().getDelete_user_agreement_link();
                conTv.setText(Html.fromHtml(agreement + ""));
            }

            @Override
            public void onOtherRet(BaseEntity<PrivateStatusEntity.Data> result, int code) {
            }

            @Override
            public void onFail(Call<BaseEntity<PrivateStatusEntity.Data>> call, Throwable t, int code) {
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * Clears the cached data for the current user name first, while UserManager still holds it,
     * and then starts the account logout.
     */
    public final void logout2() {
        UserCacheUtil.clearUserCache(mContext, UserManager.getInstance().getUserName());
        AccountUtil.logout(new AccountUtil.AccountCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // On success the in-memory user is cleared and both events go out on the
                // application bus before the screen closes.
                UserManager.getInstance().clear();
                MyApplication.getBus().post(new ScrollToBottomHelper());
                MyApplication.getBus().post(new LoginOutEvent());
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // The Toast is posted through runOnUiThread, so it is shown on the main thread
                // whichever thread calls onFailure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String content;
                        // An empty message gives the generic text; otherwise the server's message
                        // is appended after a comma.
                        if (TextUtils.isEmpty(msg)) {
                            content = "退出登录失败...";
                        } else {
                            content = "退出登录失败," + msg;
                        }
                        Toast.makeText(mContext, content,
                                Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }


    /**
     * 确定注销
     */
    public final void confirmLogout() {
        submitDeletion();
    }

    /**
     * 提交注销信息
     */
    public final void submitDeletion() {
        // Every result path below dismisses the progress dialog before it shows its own dialog or
        // toast.
        progressDialog.show();
        ApiClient.getInstance().create(AccountService.class).logout().enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> result) {
                progressDialog.dismiss();
                LoadingHelper dialog = new LoadingHelper(mContext);
                // The session is kept until the user confirms the review notice; only this click
                // runs logout2.
                dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        logout2();
                    }
                });
                dialog.showInfo("审核中", "您的申请我们已经收到，我们会在2-15个工作日内审核完成。", "好的");
            }

            @Override
            public void onOtherRet(BaseEntity<String> result, int code) {
                progressDialog.dismiss();
                // The server's text is shown in a plain notice whose button only closes it, so the
                // user stays logged in.
                String text = result.getText();
                LoadingHelper dialog = new LoadingHelper(mContext);
                dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.showInfo("提示", text, "好的");
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {
                progressDialog.dismiss();
                Toast.makeText(mContext, "注销账号出错了", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
