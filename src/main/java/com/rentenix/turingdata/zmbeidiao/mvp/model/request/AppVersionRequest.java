/*
 * Version-check request that extends BaseRequest, unlike the TokenRequest-based requests here.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class AppVersionRequest extends BaseRequest {

    private String appType;//应用类型

    /**
     * The only field is set here, and with no setter it cannot change afterwards.
     */
    public AppVersionRequest(String appType) {
        this.appType = appType;
    }

    /**
     * A null appType passed to the constructor reads back as "".
     */
    public String getAppType() {
        return appType == null ? "" : appType;
    }
}
