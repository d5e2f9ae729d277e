/*
 * Request body for changing the phone number with an SMS code. It extends BaseRequest directly,
 * not TokenRequest, so it carries the device fields but declares no token field of its own.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class AlterPhoneRequest extends BaseRequest {
    private String mobile;    //手机号
    private String smsVeriCode;    //验证码

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsVeriCode() {
        return smsVeriCode;
    }

    public void setSmsVeriCode(String smsVeriCode) {
        this.smsVeriCode = smsVeriCode;
    }
}
