/*
 * Carries one invoiceId besides the TokenRequest fields. getInvoiceId() returns "" while it is
 * unset.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class InvoiceInfoRequest extends TokenRequest {
    private String invoiceId;//发票id

    public String getInvoiceId() {
        return invoiceId == null ? "" : invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
