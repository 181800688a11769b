package com.pelmevex.app153369.entity.forum;

/**
 * 是否可以匿名发帖
 */

public class CheckAnonymous {

    /**
     * Kept as an int; nothing here gives its values a meaning.
     */
    public int anonymous;

}
