package com.pelmevex.app153369.common;

/**
 * 应用常量
 */
public class Constants {

    /**
     * 网页 UA 后缀，站点网页据此认出本应用
     */
    public static final String USER_AGENT = "app153369";
}
