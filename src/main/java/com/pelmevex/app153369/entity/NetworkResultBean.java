/*
 * Couples a title with an untyped param Object; callers must cast param back to the type they
 * stored.
 */
package com.pelmevex.app153369.entity;

import java.io.Serializable;

public class NetworkResultBean implements Serializable{
    private Object param;
    private String title;

    /**
     * The constructor takes the title first, then the param.
     */
    public NetworkResultBean(String title,Object param) {
        this.title = title;
        this.param = param;
    }

    public Object getParam() {
        return param;
    }

    public String getTitle() {
        return title;
    }

    public void setParam(Object param) {
        this.param = param;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
