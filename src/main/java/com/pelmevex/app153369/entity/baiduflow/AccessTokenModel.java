/*
 * data holds the token string and its expire value as a long, both read through getters. Nothing
 * here checks expiry, so callers compare expire themselves.
 */
package com.pelmevex.app153369.entity.baiduflow;

/**
 * 百度信息流的访问 token，expire 为过期时刻（秒）
 */
public class AccessTokenModel {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String token;
        public long expire;

        public String getToken() {
            return token;
        }

        public long getExpire() {
            return expire;
        }
    }
}
