/*
 * Serializable summary of one invoice application: header, creation time, amount, status, pickup
 * mode, id and release type. It has plain getters and setters and a toString that prints every
 * field.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

import java.io.Serializable;

public class Invoice implements Serializable {
    private String invHeader;//发票抬头
    /**
     * createTime is a long whose unit and epoch are whatever the setter was given; it reads 0 when
     * never set.
     */
    private long createTime;//申请时间
    /**
     * The amount is a double here while InvoiceDetail keeps its amount as a String, so copying
     * between the two needs a conversion.
     */
    private double invAmt;//发票金额
    private int invStatus;//发票状态
    private int acquMode;//取票方式
    private String id;
    /**
     * The release type is a String here but an int in InvoiceDetail.
     */
    private String invReleaseType; //发票类型

    public String getInvReleaseType() {
        return invReleaseType;
    }

    public void setInvReleaseType(String invReleaseType) {
        this.invReleaseType = invReleaseType;
    }

    public String getInvHeader() {
        return invHeader;
    }

    public void setInvHeader(String invHeader) {
        this.invHeader = invHeader;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getInvAmt() {
        return invAmt;
    }

    public void setInvAmt(double invAmt) {
        this.invAmt = invAmt;
    }

    public int getInvStatus() {
        return invStatus;
    }

    public void setInvStatus(int invStatus) {
        this.invStatus = invStatus;
    }

    public int getAcquMode() {
        return acquMode;
    }

    public void setAcquMode(int acquMode) {
        this.acquMode = acquMode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The text is labelled DataBean, not Invoice, and lists all seven fields, quoting only the
        // three String ones (invHeader, id, invReleaseType).
        return "DataBean{" +
                "invHeader='" + invHeader + '\'' +
                ", createTime=" + createTime +
                ", invAmt=" + invAmt +
                ", invStatus=" + invStatus +
                ", acquMode=" + acquMode +
                ", id='" + id + '\'' +
                ", invReleaseType='" + invReleaseType + '\'' +
                '}';
    }
}
