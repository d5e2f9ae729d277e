/*
 * Invoice application request sent with TokenRequest's fields: release type, amount, header,
 * taxpayer id, delivery address id and order list. Every value is a String, set through its setter
 * and null until then.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class InvoiceRequest extends TokenRequest {
    private String invReleaseType;//发票类型
    private String invAmt;//发票金额
    private String invHeader;//发票抬头
    private String payTaxNo;//纳税人识别码
    private String invAddrId;//收货地址ID
    /**
     * The order list is a single String, so several order numbers must already be joined into it
     * before it is set; this class neither joins nor splits them.
     */
    private String orderList;//订单编号列表

    public String getInvAddrId() {
        return invAddrId;
    }

    public void setInvAddrId(String invAddrId) {
        this.invAddrId = invAddrId;
    }

    public String getInvReleaseType() {
        return invReleaseType;
    }

    public void setInvReleaseType(String invReleaseType) {
        this.invReleaseType = invReleaseType;
    }

    public String getInvAmt() {
        return invAmt;
    }

    public void setInvAmt(String invAmt) {
        this.invAmt = invAmt;
    }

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

    public String getOrderList() {
        return orderList;
    }

    public void setOrderList(String orderList) {
        this.orderList = orderList;
    }
}
