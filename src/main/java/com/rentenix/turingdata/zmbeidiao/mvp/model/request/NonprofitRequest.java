/*
 * Organisation verification request built on TokenRequest: verification type and method, unit
 * name, contact person, business address, business licence number and organisation code
 * certificate number. Every field is a String, set through its setter, null until then and never
 * checked for format. The fields match SocialCreditRequest except that these two document numbers
 * replace its single social credit code.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class NonprofitRequest extends TokenRequest {
    /**
     * authType is a String here, while AccountCenter holds authType as an int, so moving the value
     * between them needs a conversion.
     */
    private String authType; //企业认证类型
    private String orgAuthWay; //认证方式
    private String orgName;  //单位名称(营业执照上的单位名称)
    private String orgLinkman;//业务联系人
    private String orgBusiAddr; //单位经营地址
    private String orgBusiLic; //营业执照编号
    private String orgCode;   //组织机构代码证编号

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

    public String getOrgBusiLic() {
        return orgBusiLic;
    }

    public void setOrgBusiLic(String orgBusiLic) {
        this.orgBusiLic = orgBusiLic;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
