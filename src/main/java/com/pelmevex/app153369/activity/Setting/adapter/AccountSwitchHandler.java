/*
 * Receives the result of AccountUtil.switchAccount for one tapped row, and reaches the adapter and
 * the row's view through the stored ChooseAccountListener.
 */
package com.pelmevex.app153369.activity.Setting.adapter;

import com.pelmevex.app153369.js.system.SystemCookieUtil;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.util.StringUtil;

import com.pelmevex.app153369.common.AppConfig;

public class AccountSwitchHandler implements AccountUtil.AccountSwitchCallback {

    public final ChooseAccountListener listener;

    public AccountSwitchHandler(ChooseAccountListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel() {
        listener.adapter.getProgressDialog().dismiss();
    }

    @Override
    public void onFailure(final String msg) {
        listener.adapter.getProgressDialog().dismiss();
        // An empty message just closes the dialog; otherwise the toast is posted to the row's
        // view.
        if (!StringUtil.isEmpty(msg)) {
            listener.holder.getConvertView().post(new ShowFailureToast(this, msg));
        }
    }

    @Override
    public void onSuccess() {
        // The dialog stays up here: config is reset, cookies removed and base settings requested,
        // and CookieSettingCallback finishes the switch.
        AppConfig.getInstance().reset();
        SystemCookieUtil.removeCookie();
        AppConfig.getInstance().requestBaseSetting(new CookieSettingCallback(this));
    }
}
