/*
 * Plain bean for the JSON envelope; AppConfig counts a response as a success only when ret is 0
 * and data is non-null.
 */
package com.pelmevex.app153369.base.retrofit;

/**
 * 接口返回的统一外壳：ret 为 0 表示成功，text 为服务端提示，data 为内容
 */
public class BaseEntity<T> {
    private int ret;
    private String text;
    private T data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
