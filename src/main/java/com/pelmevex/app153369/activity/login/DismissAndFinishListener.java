/*
 * Handles the confirm button of the expired-code dialog from ThirdLoginSubmitCallback: it
 * dismisses that dialog, posts a RefreshImageEvent on the application bus, then finishes the
 * registration form.
 */
package com.pelmevex.app153369.activity.login;

import android.view.View;

import com.pelmevex.app153369.MyApplication;

import dialog.LoadingHelper;

import event.RefreshImageEvent;

public class DismissAndFinishListener implements View.OnClickListener {
    public final ThirdLoginSubmitCallback submitCallback;
    public final LoadingHelper dialog;

    public DismissAndFinishListener(ThirdLoginSubmitCallback submitCallback, LoadingHelper dialog) {
        this.submitCallback = submitCallback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MyApplication.getBus().post(new RefreshImageEvent());
        submitCallback.activity.finish();
    }
}
