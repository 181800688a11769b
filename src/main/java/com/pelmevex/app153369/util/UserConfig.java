/*
 * Reads forum and feed site settings by key from AppConfig's settings, through one shared
 * instance. String settings are passed through as stored. Numeric ones go through getInt, so a
 * null, empty or non-numeric value reads as 0.
 */
package com.pelmevex.app153369.util;

import com.pelmevex.app153369.common.AppConfig;

/**
 * 论坛、动态首页的站点设置，取自 AppConfig 拉到的基础配置
 */
public class UserConfig {
    private static final UserConfig INSTANCE = new UserConfig();

    public static UserConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for text such as "abc", so
     * both cases fall back to 0.
     */
    private int getInt(String key) {
        try {
            return Integer.parseInt(AppConfig.getInstance().getSetting(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // 论坛首页默认排序：hits / postdate / lastpost
    public String getSortKey() {
        return AppConfig.getInstance().getSetting("sort_key");
    }

    // 0 直接发帖，其他先选版块
    public int getPlateType() {
        return getInt("plate_type");
    }

    // 发帖默认主题（ThemeTypeEntity 的 JSON）
    public String getThemeJson() {
        return AppConfig.getInstance().getSetting("theme_json");
    }

    public int getHidePaiBlock() {
        return getInt("hide_pai_block");
    }

    // 0 原生交友页，其他打开 getPaiFriendUrl()
    public int getPaiFriendType() {
        return getInt("pai_friend_type");
    }

    public String getPaiFriendUrl() {
        return AppConfig.getInstance().getSetting("pai_friend_url");
    }

    /**
     * Only the exact value 1 turns the radar on; 0, 2 or an unparseable value all read as off.
     */
    public boolean isRadarOpen() {
        return getInt("radar_open") == 1;
    }
}
