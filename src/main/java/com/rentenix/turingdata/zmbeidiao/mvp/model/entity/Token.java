/*
 * Holds only the token string. getToken returns null when the login answer lacks it.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

/**
 * Login answer. The token is kept in SharedPrefs under "token" and sent with later requests.
 */
public class Token {

    private String token;//登录令牌

    public String getToken() {
        return token;
    }
}
