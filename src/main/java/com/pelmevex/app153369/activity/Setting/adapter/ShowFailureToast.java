/*
 * Runnable that shows a switch failure message as a short toast with the adapter's context;
 * AccountSwitchHandler posts it to the row's view so it runs on that view's thread.
 */
package com.pelmevex.app153369.activity.Setting.adapter;

import android.widget.Toast;

public class ShowFailureToast implements Runnable {

    public final AccountSwitchHandler handler;
    public final String message;

    public ShowFailureToast(AccountSwitchHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(handler.listener.adapter.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
