/*
 * Registration request holding the SMS code, password and phone number, which are passed to the
 * constructor and can still be changed through setters. The nested RegisterIRequest extends it to
 * add an invite code, reusing the parent constructor for the first three values. Both inherit the
 * device and sign fields from BaseRequest.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class RegisterRequest extends BaseRequest {
    private String smsVeriCode;
    private String loginPass;
    private String mobile;

    /**
     * The arguments go in the order code, password, phone; all three are Strings, so swapping them
     * still compiles and goes unnoticed.
     */
    public RegisterRequest(String smsVeriCode, String loginPass, String mobile) {
        this.smsVeriCode = smsVeriCode;
        this.loginPass = loginPass;
        this.mobile = mobile;
    }

    public String getSmsVeriCode() {
        return smsVeriCode;
    }

    public void setSmsVeriCode(String smsVeriCode) {
        this.smsVeriCode = smsVeriCode;
    }

    public String getLoginPass() {
        return loginPass;
    }

    public void setLoginPass(String loginPass) {
        this.loginPass = loginPass;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 带有邀请码的注册请求
     */
    public static class RegisterIRequest extends RegisterRequest {
        private String inviteCode;

        public RegisterIRequest(String smsVeriCode, String loginPass, String mobile, String inviteCode) {
            super(smsVeriCode, loginPass, mobile);
            this.inviteCode = inviteCode;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }
    }
}
