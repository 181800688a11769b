/*
 * Pairs a raw string payload with its Params metadata; both fields are public and stay null until
 * assigned.
 */
package com.pelmevex.app153369.entity.forum;

public class PostData {

    public String data;
    public Params params;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

}
