/*
 * Finishes an account switch once the base settings reply arrives: on success it marks the adapter
 * logged out, shows a switched toast, moves the selection to the tapped row's position and redraws
 * the list; on failure, or if any of that throws, it shows a toast asking to restart the app.
 */
package com.pelmevex.app153369.activity.Setting.adapter;

import android.widget.Toast;

import config.BaseSettingListener;

public class CookieSettingCallback implements BaseSettingListener {

    public final AccountSwitchHandler handler;

    public CookieSettingCallback(AccountSwitchHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onBaseSettingReceived(boolean isSuccess) {
        try {
            if (isSuccess) {
                handler.listener.adapter.setLoggedOut(true);
                Toast.makeText(handler.listener.adapter.getContext(), "已切换", Toast.LENGTH_SHORT).show();
                handler.listener.adapter.setSelectedPosition(handler.listener.position);
                handler.listener.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(handler.listener.adapter.getContext(), "用户信息更新失败，请重启app", Toast.LENGTH_SHORT).show();
            }
            // The dialog shown by ChooseAccountListener is closed on every path, the catch block
            // included.
            handler.listener.adapter.getProgressDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(handler.listener.adapter.getContext(), "用户信息更新失败，请重启app", Toast.LENGTH_SHORT).show();
            handler.listener.adapter.getProgressDialog().dismiss();
        }
    }

}
