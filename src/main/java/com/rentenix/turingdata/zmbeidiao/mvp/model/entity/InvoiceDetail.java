/*
 * Full record of one invoice: amount, status, pickup mode and release type; the header, tax
 * number, bank, bank account, name, address and phone of the company billed; the recipient's name,
 * address and zip code; the express carrier and tracking number; plus id and creation time. It is
 * a plain bean, and each getter and setter stores or returns its field unchanged. Unlike Invoice,
 * it does not implement Serializable, so it cannot be put into an Intent or Bundle as a
 * Serializable extra.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

public class InvoiceDetail {
    /**
     * The amount is a String here, unlike the double in Invoice, so it keeps exactly the text it
     * was given and must be parsed before any arithmetic.
     */
    private String invAmt;
    /**
     * invStatus and acquMode are ints, as in Invoice, so values copy across directly; each reads 0
     * when unset.
     */
    private int invStatus;
    private int acquMode;
    /**
     * expressNo, phoneNo, expressName, reciName, reciAddr and zipCode describe delivery; each
     * stays null unless something sets it.
     */
    private String expressNo;
    private String phoneNo;
    private String expressName;
    private String reciName;
    private String reciAddr;
    /**
     * payTaxNo, openBank, corpName and the corp and bank fields below hold the billed company's
     * details as Strings, so leading zeros in numbers are kept intact.
     */
    private String payTaxNo;
    private String openBank;
    private String corpName;
    /**
     * The release type is an int here but a String in Invoice and in the request classes, so
     * passing it across needs Integer.parseInt, which throws NumberFormatException on non-numeric
     * text, or String.valueOf in the other direction.
     */
    private int invReleaseType; //发票类型
    private String invHeader;//发票抬头
    private String corpAddress;//开票公司地址
    private String corpMobile;//开票公司电话
    private String bankAccount;//银行账号
    /**
     * createTime is a long, matching Invoice, and reads 0 when never set.
     */
    private long createTime;//申请时间
    private String id;
    private String zipCode;

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getInvAmt() {
        return invAmt;
    }

    public void setInvAmt(String invAmt) {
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

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getReciName() {
        return reciName;
    }

    public void setReciName(String reciName) {
        this.reciName = reciName;
    }

    public String getPayTaxNo() {
        return payTaxNo;
    }

    public void setPayTaxNo(String payTaxNo) {
        this.payTaxNo = payTaxNo;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public int getInvReleaseType() {
        return invReleaseType;
    }

    public void setInvReleaseType(int invReleaseType) {
        this.invReleaseType = invReleaseType;
    }

    public String getInvHeader() {
        return invHeader;
    }

    public void setInvHeader(String invHeader) {
        this.invHeader = invHeader;
    }

    public String getCorpAddress() {
        return corpAddress;
    }

    public void setCorpAddress(String corpAddress) {
        this.corpAddress = corpAddress;
    }

    public String getCorpMobile() {
        return corpMobile;
    }

    public void setCorpMobile(String corpMobile) {
        this.corpMobile = corpMobile;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReciAddr() {
        return reciAddr;
    }

    public void setReciAddr(String reciAddr) {
        this.reciAddr = reciAddr;
    }
}
