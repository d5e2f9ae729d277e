/*
 * Request body for changing the login password: it adds the current and the new password to the
 * fields inherited from TokenRequest. Both start as null and are filled only through their
 * setters.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class AlterPasswordRequest extends TokenRequest {
    private String loginPass;    //原始登录密码
    private String newLoginPass;   //新登录密码

    public String getLoginPass() {
        return loginPass;
    }

    public void setLoginPass(String loginPass) {
        this.loginPass = loginPass;
    }

    public String getNewLoginPass() {
        return newLoginPass;
    }

    public void setNewLoginPass(String newLoginPass) {
        this.newLoginPass = newLoginPass;
    }
}
