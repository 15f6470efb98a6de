/*
 * Holds the two strings a login result carries, userId and token, each null until its setter runs.
 */
package com.syrerix.myxz.bean.login;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
