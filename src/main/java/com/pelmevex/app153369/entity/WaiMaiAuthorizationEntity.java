/*
 * Holds a bind flag, an auth_url object with a mobile URL and a regular URL, and an elm_url
 * string. bind is a boxed Integer, so it stays null until set, and unboxing a null into an int
 * throws NullPointerException.
 */
package com.pelmevex.app153369.entity;

public class WaiMaiAuthorizationEntity {

    /**
     * bind : 0
     * auth_url : {"mobile_url":"http://app-auth.example/xxx/xxxx.php","url":"https://app-auth.example/xxx/xxxx.php"}
     */

    public Integer bind;
    public AuthUrlBean auth_url;
    public String elm_url;

    public static class AuthUrlBean {
        /**
         * mobile_url : http://app-auth.example/xxx/xxxx.php
         * url : https://app-auth.example/xxx/xxxx.php
         */

        public String mobile_url;
        public String url;
    }
}
