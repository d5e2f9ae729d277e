/*
 * Read-only record of invoice details. Which fields are filled depends on invReleaseType.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

import java.io.Serializable;

/**
 * The user's saved invoice information. invReleaseType "1" is a special VAT invoice, which uses the
 * company fields; an ordinary one uses invHeader and payTaxNo.
 */
public class InvoiceInfo implements Serializable {
    /**
     * Compare it as text with "1".equals(invReleaseType), which is false for null.
     */
    private String invReleaseType;//发票类型
    /**
     * The company and bank fields have no defaults, so any the answer omits read as null.
     */
    private String corpName;//开票公司名称
    private String corpAddress;//开票公司地址
    private String corpMobile;//开票公司电话
    private String openBank;//开户银行
    private String bankAccount;//银行账号
    /**
     * A String, read through getPayTaxNo().
     */
    private String payTaxNo;//纳税人识别码
    private String invHeader;//发票抬头

    public String getInvReleaseType() {
        return invReleaseType;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getCorpAddress() {
        return corpAddress;
    }

    public String getCorpMobile() {
        return corpMobile;
    }

    public String getOpenBank() {
        return openBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getPayTaxNo() {
        return payTaxNo;
    }

    public String getInvHeader() {
        return invHeader;
    }
}
