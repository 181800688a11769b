/*
 * When app base settings arrive, decides whether a feed page can be requested with the stored
 * token or whether a new token must be fetched first. It keeps the fragment and page, so
 * TokenCallback can finish the same request.
 */
package com.pelmevex.app153369.fragment;

import lib.app.core.api.BaiduFlowService;
import lib.base.net.RetrofitUtils;
import preference.PreferenceStore;

import java.util.Date;

public class BaseSettingListener implements config.BaseSettingListener {

    public final BaiduNewsInfoFlowFragment fragment;
    public final int page;

    public BaseSettingListener(BaiduNewsInfoFlowFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onBaseSettingReceived(boolean is_on) {
        // The stored expiry is in seconds and is scaled to milliseconds for the clock comparison.
        // The default 0 means no token has been stored yet, so the first call always fetches one.
        // is_on is not used.
        long expireTime = PreferenceStore.getInstance().getLong("expire", 0L) * 1000L;
        Date date = new Date();
        if (expireTime > date.getTime()) {
            /** 直接请求*/
            String token = PreferenceStore.getInstance().getString("token", "");
            fragment.requestFeed(page, token);
        } else {
            /** 重新获取token，然后后续操作*/
            RetrofitUtils.createBaiduService(BaiduFlowService.class).getAccessToken()
                    .enqueue(new TokenCallback(this));
        }
    }
}
