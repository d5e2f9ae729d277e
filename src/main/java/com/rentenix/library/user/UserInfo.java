/*
 * Plain data holder that UserManager turns into JSON and back with Gson. Gson matches the private
 * fields by their names, so renaming a field changes the stored key, and a value saved under the
 * old name reads back as the default. A fresh UserInfo, which getUserInfo returns when nothing is
 * stored, has every String null and every int 0.
 */
package com.rentenix.library.user;

/**
 * The signed-in user's account details as last loaded from the account center (profile/init).
 * Field names follow AccountCenter.
 */
public class UserInfo {
    private String mobile;
    /**
     * Kept as text, so the balance is shown exactly as it was stored and no number conversion
     * happens here.
     */
    private String acctBal;//账户余额
    private int unreadMsg;//消息标识
    private int authType;//认证类型
    private int authStatus;//认证状态
    private String name;//姓名
    private String idNo;
    private String orgName;//企业名称
    private String orgBusiAddr;//企业地址
    private String failureReason;//认证失败原因
    private int loginStatus;//登录状态，0 = 已退出

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAcctBal() {
        return acctBal;
    }

    public void setAcctBal(String acctBal) {
        this.acctBal = acctBal;
    }

    public int getUnreadMsg() {
        return unreadMsg;
    }

    public void setUnreadMsg(int unreadMsg) {
        this.unreadMsg = unreadMsg;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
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

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }
}
