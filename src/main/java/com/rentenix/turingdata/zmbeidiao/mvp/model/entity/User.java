/*
 * Holds one login string, read through getLogin but never set here.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

public class User {
    private String login;

    public String getLogin() {
        return login;
    }
}
