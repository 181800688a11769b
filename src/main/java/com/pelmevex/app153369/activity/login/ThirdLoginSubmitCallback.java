/*
 * Handles the server reply to the third-party registration sent by
 * ThirdLoginFillUserInfoActivity.submitRegister. On ret 0 it caches the returned user with a short
 * login type. It then either saves the account and opens avatar upload directly or, when a session
 * already exists, logs out first and lets AutoLoginCallback do the same steps. Failures dismiss
 * the progress dialog and re-enable the form, while dataType 10004 instead shows an expired-code
 * dialog whose confirm button closes the form through DismissAndFinishListener.
 */
package com.pelmevex.app153369.activity.login;

import android.content.Intent;

import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.util.UserCacheUtil;
import com.pelmevex.app153369.entity.UserDataEntity;

import dialog.LoadingHelper;

import callback.HttpCallback;

import com.pelmevex.app153369.util.UserManager;

import retrofit2.Call;

public class ThirdLoginSubmitCallback extends HttpCallback<BaseEntity<UserDataEntity>> {
    /**
     * Copied from the submit request so the success path and AutoLoginCallback can save the
     * binding and fill the avatar screen's extras.
     */
    public final String thirdPartyType;
    public final String openId;
    public final String unionId;
    public final String usericon;
    public final int gender;
    public final ThirdLoginFillUserInfoActivity activity;

    public ThirdLoginSubmitCallback(ThirdLoginFillUserInfoActivity activity, String thirdPartyType, String openId, String unionId, String usericon, int gender) {
        this.activity = activity;
        this.thirdPartyType = thirdPartyType;
        this.openId = openId;
        this.unionId = unionId;
        this.usericon = usericon;
        this.gender = gender;
    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int dataType) {
        //注册按钮由不可点击-->可点击
        activity.setViewEnableStatus(true);
        if (ThirdLoginFillUserInfoActivity.getProgressDialog(activity) != null
                && ThirdLoginFillUserInfoActivity.getProgressDialog(activity).isShowing()) {
            ThirdLoginFillUserInfoActivity.getProgressDialog(activity).dismiss();
        }
    }

    @Override
    public void onOtherRet(BaseEntity<UserDataEntity> data, int dataType) {
        ThirdLoginFillUserInfoActivity.getProgressDialog(activity).dismiss();
        // In this case the form stays disabled, because the dialog's button finishes the activity.
        if (dataType == 10004) {
            LoadingHelper loadingHelper = new LoadingHelper(ThirdLoginFillUserInfoActivity.getContextForDialog(activity));
            loadingHelper.showInfo("","验证码已失效，请返回重新获取","返回去获取");
            loadingHelper.getConfirmButton().setOnClickListener(new DismissAndFinishListener(this, loadingHelper));
            return;
        }
        //其它错误,注册按钮恢复可点击
        activity.setViewEnableStatus(true);
    }

    @Override
    public void onSuc(BaseEntity<UserDataEntity> entity) {
        int ret = entity.getRet();
        ThirdLoginFillUserInfoActivity.getProgressDialog(activity).dismiss();
        if (ret == 0) {
            String type = "";
            // Maps the request type to the cached login type: qq and wechat stay the same,
            // sinaweibo becomes sina, and anything else becomes an empty string.
            if ("qq".equals(thirdPartyType)) {
                type = "qq";
            } else if ("wechat".equals(thirdPartyType)) {
                type = "wechat";
            } else if ("sinaweibo".equals(thirdPartyType)) {
                type = "sina";
            }
            final UserDataEntity userData = entity.getData();
            //保存用户信息及第三方登录类型
            UserCacheUtil.saveUser(ThirdLoginFillUserInfoActivity.getContextForSave(activity), userData, type);
            // 已登录时，在回调中完成保存和跳转
            if (UserManager.getInstance().isLogin()) {
                // With an existing session, saving and navigation wait in AutoLoginCallback until
                // logout reports back, whichever way it ends.
                AccountUtil.logout(new AutoLoginCallback(this, userData));
            } else {
                AccountUtil.saveThirdLoginInfo(userData, thirdPartyType, openId, unionId);
                AccountUtil.saveUserData(userData);
                LoginActivity.getImAccount(false, userData.getUser_id());
                // 进入上传头像
                Intent regIntent = new Intent(ThirdLoginFillUserInfoActivity.getContextForIntent(activity), RegistUploadAvatarActivity.class);
                //第三方登录上传头像
                regIntent.putExtra("THIRD_AVATER", usericon);
                // gender is the int code chosen on the form, not the raw third-party string.
                regIntent.putExtra("regist_key_gender", gender);
                regIntent.putExtra("type", "third");
                activity.startActivity(regIntent);
            }
        }
    }
}
