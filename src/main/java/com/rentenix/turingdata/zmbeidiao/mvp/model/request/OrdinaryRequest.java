/*
 * Invoice-header request on top of TokenRequest, holding the header, taxpayer id and release type
 * as Strings set by setters. These are three of InvoiceRequest's fields, without the amount,
 * address or order list.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class OrdinaryRequest extends TokenRequest {
    private String invHeader;//发票抬头
    private String payTaxNo;//纳税人识别码
    private String invReleaseType;//发票类型

    public String getInvHeader() {
        return invHeader;
    }

    public void setInvHeader(String invHeader) {
        this.invHeader = invHeader;
    }

    public String getPayTaxNo() {
        return payTaxNo;
    }

    public void setPayTaxNo(String payTaxNo) {
        this.payTaxNo = payTaxNo;
    }

    public String getInvReleaseType() {
        return invReleaseType;
    }

    public void setInvReleaseType(String invReleaseType) {
        this.invReleaseType = invReleaseType;
    }
}
