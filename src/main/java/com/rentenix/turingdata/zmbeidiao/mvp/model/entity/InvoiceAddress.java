/*
 * Read-only, Serializable address record. AddressInfoRequest carries the same field names when
 * saving.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One mailing address for invoices. reciAddr holds province, city, district and street in that
 * order; isDefault is 1 for the default address.
 */
public class InvoiceAddress implements Serializable {
    private String id;
    private String reciName;//收件人
    private String phoneNo;//联系电话
    /**
     * A list here, whereas AddressInfoRequest.reciAddr is a single String.
     */
    private List<String> reciAddr;//收件地址
    private String zipCode;//邮编
    /**
     * An int here but a String in AddressInfoRequest. It reads as 0 when the answer omits it.
     */
    private int isDefault;//是否默认地址

    public String getId() {
        return id;
    }

    public String getReciName() {
        return reciName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public List<String> getReciAddr() {
        return reciAddr;
    }

    public String getZipCode() {
        return zipCode;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
