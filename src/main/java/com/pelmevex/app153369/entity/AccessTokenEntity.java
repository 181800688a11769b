/*
 * Holds a token string and an integer expire value as public fields, with matching getters and
 * setters; toString prints both values.
 */
package com.pelmevex.app153369.entity;

import java.io.Serializable;

public class AccessTokenEntity implements Serializable {
    public String token;
    public int expire;


    public String getToken() {
        return token;
    }

    public int getExpire() {
        return expire;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    @Override
    public String toString() {
        return "AccessTokenEntity{" +
                "token='" + token + '\'' +
                ", expire=" + expire +
                '}';
    }
}
