/*
 * Serializable holder for the account-centre data: balance, phone number, name, ID number and
 * e-mail, the verification type and status with any failure reason, the organisation name and
 * address, and an unread-message flag. Each field is read and written only through its own getter
 * and setter, which store and return the value unchanged, with no checks or conversions.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

import java.io.Serializable;

/**
 * Every field is a String or an int, so implementing Serializable lets an instance be passed
 * whole, for example as an Android Intent or Bundle extra.
 */
public class AccountCenter implements Serializable {

    /**
     * The balance is kept as text, so it must be parsed before any arithmetic or comparison, and
     * it stays null until set.
     */
    private String acctBal;//账户余额
    private String mobile;
    private String name;//姓名
    /**
     * unreadMsg, authType and authStatus are ints, so an unset value reads as 0 rather than null;
     * what each code means is decided outside this class.
     */
    private int unreadMsg;//消息标识
    private int authType;//认证类型
    private String idNo;
    private String email;
    private int authStatus;//认证状态
    private String failureReason;//认证失败原因
    private String orgName;//企业名称
    private String orgBusiAddr;//企业地址

    public int getUnreadMsg() {
        return unreadMsg;
    }

    public void setUnreadMsg(int unreadMsg) {
        this.unreadMsg = unreadMsg;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgBusiAddr() {
        return orgBusiAddr;
    }

    public void setOrgBusiAddr(String orgBusiAddr) {
        this.orgBusiAddr = orgBusiAddr;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAcctBal() {
        return acctBal;
    }

    public void setAcctBal(String acctBal) {
        this.acctBal = acctBal;
    }
}
