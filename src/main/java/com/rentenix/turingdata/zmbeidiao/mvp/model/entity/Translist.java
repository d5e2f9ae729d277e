/*
 * One transaction record: id, type, balance, remark, amount, creation time and status, each kept
 * unchanged behind its getter and setter.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

public class Translist {
    private String id;
    /**
     * transType is an int code and transStatus is a String, so the type is compared with == and
     * the status with equals.
     */
    private int transType;
    /**
     * The balance and amount are Strings and must be parsed before arithmetic; transCreateTime is
     * a long that reads 0 when unset.
     */
    private String acctBal;
    private String transRemark;
    private String transAmt;
    private long transCreateTime;
    private String transStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTransType() {
        return transType;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public String getAcctBal() {
        return acctBal;
    }

    public void setAcctBal(String acctBal) {
        this.acctBal = acctBal;
    }

    public String getTransRemark() {
        return transRemark;
    }

    public void setTransRemark(String transRemark) {
        this.transRemark = transRemark;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public long getTransCreateTime() {
        return transCreateTime;
    }

    public void setTransCreateTime(long transCreateTime) {
        this.transCreateTime = transCreateTime;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }
}
