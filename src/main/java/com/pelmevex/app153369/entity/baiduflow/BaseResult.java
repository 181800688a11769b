/*
 * Generic response wrapper with an int code, a payload of type T and a text string.
 */
package com.pelmevex.app153369.entity.baiduflow;

public class BaseResult<T> {
    public int code;
    public T data;
    public String text;
}
