/*
 * init creates the ApiClient singleton and then sets isInit, which callers can read to know that
 * networking was set up.
 */
package com.pelmevex.app153369.util;

import android.content.Context;

import network.ApiClient;

/**
 * 同意隐私政策后的网络初始化
 */
public class NetInit {
    public static boolean isInit;

    public static void init(Context context, boolean debug) {
        ApiClient.getInstance();
        isInit = true;
    }
}
