/*
 * Organisation verification request on top of TokenRequest that uses a unified social credit code:
 * verification type and method, unit name, the code, contact person and business address. Each
 * field is a String, set through its setter, null until set, and not validated here.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class SocialCreditRequest extends TokenRequest {
    private String authType; //企业认证类型
    private String orgAuthWay; //认证方式
    private String orgName;  //单位名称(营业执照上的单位名称)
    /**
     * This single code takes the place of the business licence and organisation code numbers that
     * NonprofitRequest sends.
     */
    private String socialCreditCode;//统一社会信用代码
    private String orgLinkman;//业务联系人
    private String orgBusiAddr; //单位经营地址

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getOrgAuthWay() {
        return orgAuthWay;
    }

    public void setOrgAuthWay(String orgAuthWay) {
        this.orgAuthWay = orgAuthWay;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public String getOrgLinkman() {
        return orgLinkman;
    }

    public void setOrgLinkman(String orgLinkman) {
        this.orgLinkman = orgLinkman;
    }

    public String getOrgBusiAddr() {
        return orgBusiAddr;
    }

    public void setOrgBusiAddr(String orgBusiAddr) {
        this.orgBusiAddr = orgBusiAddr;
    }
}
