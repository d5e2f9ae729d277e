/*
 * A paged request filtered by transaction type; getTransType substitutes "" for a null type, so
 * callers never receive null.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class TransactionListRequest extends BasePageRequest {
    private String transType;//交易类型

    public String getTransType() {
        return transType == null ? "" : transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
