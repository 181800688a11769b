/*
 * One like count kept as a String, with no methods.
 */
package com.pelmevex.app153369.entity.baiduflow;

public class BaiduInfoPraise {
    public String like_num;
}
