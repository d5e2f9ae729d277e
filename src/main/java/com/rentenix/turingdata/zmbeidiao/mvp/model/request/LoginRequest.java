/*
 * Password login request: the login type, account number and password are set once in the
 * constructor and exposed only through getters, while BaseRequest supplies the device fields and a
 * settable sign.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class LoginRequest extends BaseRequest{

    private String loginType;        //登录类型
    private String acctNo;           //账号
    private String loginPass;        //登录密码


    public LoginRequest(String loginType, String acctNo,String loginPass) {
        this.loginType = loginType;
        this.acctNo = acctNo;
        this.loginPass = loginPass;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public String getLoginPass() {
        return loginPass;
    }
}
