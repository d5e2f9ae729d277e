/*
 * Recharge request with amount and payType as Strings, both "" until set. The amount is text, like
 * RechargeList.rechargeAmt.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class RechargeRequest extends TokenRequest {
    private String amount;//充值金额
    private String payType;//支付方式

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
