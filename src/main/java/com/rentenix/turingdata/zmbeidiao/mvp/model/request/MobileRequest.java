/*
 * Carries only a phone number, fixed at construction, alongside the device fields inherited from
 * BaseRequest.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class MobileRequest extends BaseRequest{

    private String mobile;//手机号

    public MobileRequest(String mobile){
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }
}
