/*
 * Request body that sends an SMS verification code together with a modify type, on top of
 * TokenRequest's fields; both start as null and are filled through setters.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class CheckCodeRequest extends TokenRequest{

    private String modifyType;       //修改类型
    private String smsVeriCode;     //短信验证码

    public String getModifyType() {
        return modifyType;
    }

    public void setModifyType(String modifyType) {
        this.modifyType = modifyType;
    }

    public String getSmsVeriCode() {
        return smsVeriCode;
    }

    public void setSmsVeriCode(String smsVeriCode) {
        this.smsVeriCode = smsVeriCode;
    }
}
