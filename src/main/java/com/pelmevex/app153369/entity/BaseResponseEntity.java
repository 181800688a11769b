/*
 * Generic response wrapper: ret holds a numeric status, text a message and data a payload whose
 * type T the caller picks, e.g. BaseResponseEntity<AccessTokenEntity>.
 */
package com.pelmevex.app153369.entity;

import java.io.Serializable;

/**
 * 基础数据类
 */
public class BaseResponseEntity<T> implements Serializable {
    public int ret;
    public String text;
    public  T data;

    public T getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * data is printed through string concatenation, so the output uses T's own toString, or the
     * word null when no data is set.
     */
    @Override
    public String toString() {
        return "BaseResponseEntity{" +
                "ret=" + ret +
                ", text='" + text + '\'' +
                ", data=" + data +
                '}';
    }
}
