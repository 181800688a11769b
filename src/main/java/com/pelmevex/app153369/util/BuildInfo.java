/*
 * Fixed build type and channel strings, with getters that return them unchanged.
 */
package com.pelmevex.app153369.util;

/**
 * 构建类型与渠道
 */
public class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_CHANNEL = "official";

    public static String getBuildType() {
        return BUILD_TYPE;
    }

    public static String getBuildChannel() {
        return BUILD_CHANNEL;
    }
}
