/*
 * A request model that adds company fields on top of TokenRequest: address, reserved phone,
 * opening bank, bank account, taxpayer number, release type and name. Each field is a plain String
 * with a getter and setter. None of them is checked, so null, empty or malformed values are stored
 * as given.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

/**
 * Inherits every member of TokenRequest. A caller therefore fills both the inherited fields and
 * these before passing the object on.
 */
public class SpecialPurposeRequest extends TokenRequest {

    private String  corpAddress;// 企业地址
    private String  corpMobile;//	预留电话
    private String  openBank;//	开户行	
    private String  bankAccount;// 银行账号	
    private String  payTaxNo;// 纳税人识别号
    /**
     * Has no default and no set of allowed values here, so it stays null until setInvReleaseType
     * is called.
     */
    private String  invReleaseType;
    private String  corpName;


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

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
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

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }
}
