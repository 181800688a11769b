/*
 * Plain data holder with two public int flags about anonymous posting, and no logic.
 */
package com.pelmevex.app153369.entity.forum;

/**
 * 是否可以匿名发帖
 */

public class CheckAnonymous {

    public int anonymous;

    /**
     * 1 = 匿名按钮默认选中
     */
    public int select_anonymous_btn;

}
