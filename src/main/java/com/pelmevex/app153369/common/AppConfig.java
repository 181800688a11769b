/*
 * Process-wide singleton that holds the site settings as a fastjson JSONObject. requestBaseSetting
 * queues listeners under the instance lock so that at most one fetch runs at a time, and finish
 * hands the outcome to every listener queued in the meantime. Each typed getter reads one key and
 * falls back to 0 or an empty string when the settings are absent or the key is missing. reset and
 * saveSetting replace the stored object, so reads after reset see defaults until a fetch succeeds.
 */
package com.pelmevex.app153369.common;

import android.content.res.Resources;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.base.retrofit.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import api.SettingApi;
import config.BaseSettingListener;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 站点基础配置：启动后从服务端拉取，各页面按需读取；切换账号后 reset 重新拉取。
 */
public class AppConfig {
    // 是否同意隐私政策，MyApplication 启动时读取
    public static boolean agreePrivacyPolicy;
    /**
     * Read once at class load from the system display metrics.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    // 录制视频的临时目录名，路径中含它的视频上传后删除
    public static final String VIDEO_TEMP_DIR = "video_temp/";

    private static final AppConfig INSTANCE = new AppConfig();

    /**
     * Null until a fetch succeeds or saveSetting runs; reset sets it back to null.
     */
    private JSONObject setting;
    /**
     * Guarded by this instance's lock together with listeners; true while a fetch is in flight.
     */
    private boolean requesting;
    private final List<BaseSettingListener> listeners = new ArrayList<>();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isBaseSettingLoaded() {
        return setting != null;
    }

    // 已有配置时立即回调，否则拉取完成后回调
    public void addBaseSettingListener(BaseSettingListener listener) {
        if (isBaseSettingLoaded()) {
            // Already loaded: the listener is told at once with true, and no request is made.
            listener.onBaseSettingReceived(true);
        } else {
            requestBaseSetting(listener);
        }
    }

    public void requestBaseSetting(BaseSettingListener listener) {
        synchronized (this) {
            // A null listener still starts a fetch; it just gets no callback.
            if (listener != null) {
                listeners.add(listener);
            }
            // Later callers only join the queue; the request already running answers all of them.
            if (requesting) {
                return;
            }
            requesting = true;
        }
        // Sent outside the lock, so the network call never holds it.
        ApiClient.getInstance().create(SettingApi.class).getBaseSetting().enqueue(new Callback<BaseEntity<JSONObject>>() {
            @Override
            public void onResponse(Call<BaseEntity<JSONObject>> call, Response<BaseEntity<JSONObject>> response) {
                BaseEntity<JSONObject> body = response.body();
                // A null body, a non-zero ret or null data counts as a failure and keeps the
                // previous setting.
                boolean success = body != null && body.getRet() == 0 && body.getData() != null;
                if (success) {
                    setting = body.getData();
                }
                finish(success);
            }

            @Override
            public void onFailure(Call<BaseEntity<JSONObject>> call, Throwable t) {
                finish(false);
            }
        });
    }

    private void finish(boolean success) {
        List<BaseSettingListener> done;
        synchronized (this) {
            requesting = false;
            // The queue is copied and cleared under the lock, and the listeners are called outside
            // it. A listener that calls requestBaseSetting again therefore starts a new fetch
            // instead of being notified by this one.
            done = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (BaseSettingListener listener : done) {
            listener.onBaseSettingReceived(success);
        }
    }

    // 别处已拉到的配置
    public void saveSetting(JSONObject data) {
        // Replaces whatever was loaded; queued listeners are not notified.
        setting = data;
    }

    // 登录状态变了，配置需重新拉取
    public void reset() {
        // Only clears the data; queued listeners and the requesting flag are left as they are.
        setting = null;
    }

    private int getInt(String key) {
        // getIntValue yields 0 for a missing key, so unloaded settings and an absent key both read
        // as 0.
        return setting == null ? 0 : setting.getIntValue(key);
    }

    // 按名取一项设置（util.UserConfig 用），没有为 ""
    public String getSetting(String key) {
        return getString(key);
    }

    private String getString(String key) {
        String value = setting == null ? null : setting.getString(key);
        // A missing key and unloaded settings both give an empty string, never null.
        return value == null ? "" : value;
    }

    public int getCountryCodeOpen() {
        return getInt("country_code_open");
    }

    public Integer getCountryCodeMode() {
        // Boxed from getInt, so it is never null.
        return getInt("country_code_mode");
    }

    public String getCountryCode() {
        return getString("country_code");
    }

    public String getCountryName() {
        return getString("country_name");
    }

    public String getDefaultCountry() {
        return getString("default_country");
    }

    public String getDefaultCountryName() {
        return getString("default_country_name");
    }

    public String getDefaultMobilePrefix() {
        return getString("default_mobile_prefix");
    }

    public String getGoldName() {
        return getString("gold_name");
    }

    public int getLoginMode() {
        return getInt("login_mode");
    }

    public int getRegisterMode() {
        return getInt("register_mode");
    }

    public int getThirdLoginMode() {
        return getInt("third_login_mode");
    }

    public int getPhoneMode() {
        return getInt("phone_mode");
    }

    public int getSettingMode() {
        return getInt("setting_mode");
    }

    public int getLoginStatus() {
        return getInt("login_status");
    }

    public int getImMode() {
        return getInt("im_mode");
    }

    public String getNoticeImId() {
        return getString("notice_im_id");
    }

    public String getReplyHint() {
        return getString("reply_hint");
    }

    public String getReplyDisabledHint() {
        return getString("reply_disabled_hint");
    }

    public String getCommentPlaceholder() {
        return getString("comment_placeholder");
    }

    public int getReplyFlag() {
        return getInt("reply_flag");
    }

    public int getRewardMode() {
        return getInt("reward_mode");
    }

    public int getShareFlag() {
        return getInt("share_flag");
    }

    public int getShareRedPointEnabled() {
        return getInt("share_red_point_enabled");
    }

    public int getGiftClosed() {
        return getInt("gift_closed");
    }

    public int getGreetMode() {
        return getInt("greet_mode");
    }

    public int getAuthorEnable() {
        return getInt("author_enable");
    }

    public int getPublishStyle() {
        return getInt("publish_style");
    }

    public int getSearchStyle() {
        return getInt("search_style");
    }

    public int getHomePageStyle() {
        return getInt("home_page_style");
    }

    public int getForumTitleHintType() {
        return getInt("forum_title_hint_type");
    }

    public int getShowReadStatus() {
        return getInt("show_read_status");
    }

    public int getSpecialRemindSwitch() {
        return getInt("special_remind_switch");
    }

    public int getIsEnterprise() {
        return getInt("is_enterprise");
    }

    public String getUnitName() {
        return getString("unit_name");
    }

    public String getWxAccount() {
        return getString("wx_account");
    }

    public String getWxQrUrl() {
        return getString("wx_qr_url");
    }

    public String getApiHost() {
        return getString("api_host");
    }

    public String getWapHost() {
        return getString("wap_host");
    }

    public int getForegroundAdSwitch() {
        return getInt("foreground_ad_switch");
    }

    // 秒
    public int getForegroundAdInterval() {
        return getInt("foreground_ad_interval");
    }

    public boolean isX5Enabled() {
        // Only the value 1 counts as enabled; 0, a missing key or any other number gives false.
        return getInt("x5_enabled") == 1;
    }

    public List<String> getCredentialImages() {
        // A new list on each call, empty when the settings are absent or the key is missing.
        List<String> images = new ArrayList<>();
        JSONArray array = setting == null ? null : setting.getJSONArray("credential_images");
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                images.add(array.getString(i));
            }
        }
        return images;
    }
}
