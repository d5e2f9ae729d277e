/*
 * Login by SMS code: the login type, account number and code are fixed in the constructor and have
 * getters only. Its shape matches LoginRequest, with the code in place of the password.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class QuickLoginRequest extends BaseRequest{

    private String loginType;        //登录类型
    private String acctNo;           //账号
    private String smsVeriCode;      //手机验证码


    public QuickLoginRequest(String loginType, String acctNo,String smsVeriCode) {
        this.loginType = loginType;
        this.acctNo = acctNo;
        this.smsVeriCode = smsVeriCode;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public String getSmsVeriCode() {
        return smsVeriCode;
    }
}
