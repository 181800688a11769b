/*
 * Finishes a third-party registration once an existing session has been logged out. Whether the
 * logout reports success or failure, it stores the third-party login info and the user data from
 * the registration reply, requests the IM account for the new user id, and opens the avatar upload
 * screen. The login type, ids, icon, gender and host activity all come from the
 * ThirdLoginSubmitCallback that created it.
 */
package com.pelmevex.app153369.activity.login;

import android.content.Intent;

import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.entity.UserDataEntity;

/**
 * 账号处理回调，成功或失败都保存第三方账号信息并跳转上传头像
 */
public class AutoLoginCallback implements AccountUtil.AccountCallback {
    public final ThirdLoginSubmitCallback submitCallback;
    public final UserDataEntity userData;

    public AutoLoginCallback(ThirdLoginSubmitCallback submitCallback, UserDataEntity userData) {
        this.submitCallback = submitCallback;
        this.userData = userData;
    }

    @Override
    public void onFailure(String errMsg) {
        // Both outcomes run the same steps, so the new account is saved even when the logout
        // fails; change onFailure and onSuccess together.
        AccountUtil.saveThirdLoginInfo(userData, submitCallback.thirdPartyType, submitCallback.openId, submitCallback.unionId);
        AccountUtil.saveUserData(userData);
        LoginActivity.getImAccount(false, userData.getUser_id());
        Intent regIntent = new Intent(ThirdLoginFillUserInfoActivity.getContextForFailure(submitCallback.activity), RegistUploadAvatarActivity.class);
        // These extras match the ones set on the direct path in ThirdLoginSubmitCallback.onSuc, so
        // the avatar screen gets the same input either way.
        regIntent.putExtra("THIRD_AVATER", submitCallback.usericon);
        regIntent.putExtra("regist_key_gender", submitCallback.gender);
        regIntent.putExtra("type", "third");
        submitCallback.activity.startActivity(regIntent);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess() {
        AccountUtil.saveThirdLoginInfo(userData, submitCallback.thirdPartyType, submitCallback.openId, submitCallback.unionId);
        AccountUtil.saveUserData(userData);
        LoginActivity.getImAccount(false, userData.getUser_id());
        Intent regIntent = new Intent(ThirdLoginFillUserInfoActivity.getContextForSuccess(submitCallback.activity), RegistUploadAvatarActivity.class);
        regIntent.putExtra("THIRD_AVATER", submitCallback.usericon);
        regIntent.putExtra("regist_key_gender", submitCallback.gender);
        regIntent.putExtra("type", "third");
        submitCallback.activity.startActivity(regIntent);
    }
}
