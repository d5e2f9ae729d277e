/*
 * Request body for saving an address. Every getter maps a null field to "", so code reading
 * through the getters never sees null.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

/**
 * A mailing address to add (no id) or change (with its id). Field names follow InvoiceAddress.
 */
public class AddressInfoRequest extends TokenRequest {
    /**
     * Left unset for an add, in which case getId() returns "".
     */
    private String id;//地址id
    private String reciName;//收件人
    private String phoneNo;//联系电话
    /**
     * One String here, while InvoiceAddress.reciAddr is a list of parts. The list form does not
     * fit this field directly.
     */
    private String reciAddr;//收件地址
    private String zipCode;//邮编
    /**
     * A String, whereas InvoiceAddress.isDefault is an int. For example, the int 1 goes in as "1".
     */
    private String isDefault;//是否默认地址

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReciName() {
        return reciName == null ? "" : reciName;
    }

    public void setReciName(String reciName) {
        this.reciName = reciName;
    }

    public String getPhoneNo() {
        return phoneNo == null ? "" : phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getReciAddr() {
        return reciAddr == null ? "" : reciAddr;
    }

    public void setReciAddr(String reciAddr) {
        this.reciAddr = reciAddr;
    }

    public String getZipCode() {
        return zipCode == null ? "" : zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getIsDefault() {
        return isDefault == null ? "" : isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
