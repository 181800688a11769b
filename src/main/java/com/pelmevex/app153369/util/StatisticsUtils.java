/*
 * Every method formats its arguments, separated by spaces, into one debug line under a shared tag;
 * context is never read and nothing is returned.
 */
package com.pelmevex.app153369.util;

import android.content.Context;
import android.util.Log;

/**
 * 模块和广告的点击、展示统计。统计服务不在本工程中，这里只记日志
 */
public class StatisticsUtils {
    private static final String TAG = "StatisticsUtils";

    // moduleType 模块类型，position 模块位置，id 内容 id
    public static void reportModuleClick(int moduleType, int subType, int position, int id) {
        // For example, reportModuleClick(2, 0, 5, 101) logs "module click 2 0 5 101".
        Log.d(TAG, "module click " + moduleType + " " + subType + " " + position + " " + id);
    }

    public static void reportModuleExposure(int itemPosition, int modulePosition, int id, String direct) {
        Log.d(TAG, "module exposure " + itemPosition + " " + modulePosition + " " + id + " " + direct);
    }

    // topic 为广告位，如 "4_2"
    public static void reportAdClick(Context context, int type, String topic, String adId) {
        // String concatenation logs a null topic or adId as the text "null".
        Log.d(TAG, "ad click " + type + " " + topic + " " + adId);
    }

    public static void countAdClick(int adId, String topic, String title) {
        Log.d(TAG, "ad click count " + adId + " " + topic + " " + title);
    }

    public static void reportAdView(int adId, String topic, String title) {
        Log.d(TAG, "ad view " + adId + " " + topic + " " + title);
    }
}
