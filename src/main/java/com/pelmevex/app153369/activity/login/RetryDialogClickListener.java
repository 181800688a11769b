/*
 * OK-button handler for the tip dialog shown on ret 705. It clears the phone field and closes the
 * dialog. For image-code requests it also fetches a new captcha and clears both code fields.
 */
package com.pelmevex.app153369.activity.login;

import android.view.View;

class RetryDialogClickListener implements View.OnClickListener {
    private final PhoneSendCallback callback;

    public RetryDialogClickListener(PhoneSendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.etPhone.setText("");
        callback.activity.tipDialog.dismiss();
        if (!callback.isSmsMode) {
            callback.activity.getAllowOpenImageVerify_v5(callback.activity.sessKey);
            callback.activity.etChecksms.setText("");
            callback.activity.etCheck.setText("");
        }
    }
}
