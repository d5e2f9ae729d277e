/*
 * Password-reset request holding the phone number, the new password and the SMS code. All three
 * are fixed in the constructor, since there are no setters, and the device fields are filled by
 * BaseRequest when the object is built.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class ForgetPwdRequest extends BaseRequest {

    private String mobile;          //手机号
    private String newLoginPass;    //新登录密码
    private String smsVeriCode;     //短信验证码

    public ForgetPwdRequest(String mobile, String newLoginPass, String smsVeriCode) {
        this.mobile = mobile;
        this.newLoginPass = newLoginPass;
        this.smsVeriCode = smsVeriCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNewLoginPass() {
        return newLoginPass;
    }

    public String getSmsVeriCode() {
        return smsVeriCode;
    }
}
