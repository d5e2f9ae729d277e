/*
 * Adds authType to the fields inherited from ReportIdRequest. getAuthType() returns "" until it is
 * set.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

/**
 * Changes a report's authorisation: authType "2" online, "3" offline.
 */
public class AuthTypeRequest extends ReportIdRequest {
    private String authType;//授权方式

    public String getAuthType() {
        return authType == null ? "" : authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }
}
