/*
 * Wraps one BaiduInfoVideo reference, which is null when not set.
 */
package com.pelmevex.app153369.entity.baiduflow;

public class BaiduInfoExtend {

    public BaiduInfoVideo video;
}
