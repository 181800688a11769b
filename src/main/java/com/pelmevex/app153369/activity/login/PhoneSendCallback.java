/*
 * Handles the reply to an SMS-code request sent by ThirdLoginBindPhoneActivity. A zero ret starts
 * the resend countdown. Other rets may show a tip dialog, fetch a new image captcha and clear the
 * code fields. The sending dialog is closed in onAfter. isSmsMode records whether the request went
 * out without an image code.
 */
package com.pelmevex.app153369.activity.login;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.util.StringUtil;

import callback.HttpCallback;

import retrofit2.Call;

class PhoneSendCallback extends HttpCallback<BaseEntity<String>> {
    final ThirdLoginBindPhoneActivity activity;
    final boolean isSmsMode;

    public PhoneSendCallback(ThirdLoginBindPhoneActivity activity, boolean isSmsMode) {
        this.activity = activity;
        this.isSmsMode = isSmsMode;
    }

    @Override
    public void onSuc(BaseEntity<String> entity) {
        if(entity.getRet() == 0){
            activity.applyGetCodeState(3);
            return;
        }
    }

    @Override
    public void onAfter() {
        // Closes the dialog that onNextClicked or sendSmsCode showed before enqueueing the
        // request.
        activity.sendingDialog.dismiss();
    }

    @Override
    public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {

    }

    @Override
    public void onOtherRet(BaseEntity<String> entity, int ret) {
        //获取短信失败也走一遍图片验证的接口
        String text = entity.getText();
        if (ret == 705) {
            if (StringUtil.isEmpty(text)) {
                text = "该手机已被注册";
            }
            activity.tipDialog.showWithOk(text, "确定");
            activity.tipDialog.getOkButton().setOnClickListener(new RetryDialogClickListener(this));
            // The captcha is refreshed only when the request carried an image code, that is when
            // isSmsMode is false.
            if (!isSmsMode) {
                activity.getAllowOpenImageVerify_v5(activity.sessKey);
            }
        } else {
            if (!isSmsMode) {
                activity.getAllowOpenImageVerify_v5(activity.sessKey);
                activity.etChecksms.setText("");
                activity.etCheck.setText("");
            }
        }
    }
}
