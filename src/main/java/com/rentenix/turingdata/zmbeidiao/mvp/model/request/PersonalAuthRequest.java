/*
 * Request with authType, realName and idNo. Each getter returns "" in place of null, so an unset
 * field reads as empty.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class PersonalAuthRequest extends TokenRequest {
    private String authType;//认证类型
    /**
     * Plain Strings with no format check here. Each value is returned exactly as set.
     */
    private String realName;//真实姓名
    private String idNo;//身份证号

    public String getAuthType() {
        return authType == null ? "" : authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }
}
