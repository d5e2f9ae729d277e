/*
 * Invoicing answer that is only read, apart from one selection flag on each OrderListBean.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

import java.util.List;

/**
 * Orders that can still be invoiced, with the sum of their amounts.
 */
public class GetInvoice {

    /**
     * Returned as held, so it is null when the answer has no list. Check it before iterating.
     */
    private List<OrderListBean> orderList;//订单列表
    /**
     * A double, so sums can carry binary error: 0.1 + 0.2 gives 0.30000000000000004. Round before
     * display.
     */
    private double amtSum;//可开票总金额

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public double getAmtSum() {
        return amtSum;
    }

    /**
     * One order. isselected is only the list's selection mark and is not sent by the server.
     */
    public static class OrderListBean {

        private String orderId;//订单编号
        private double orderAmt;//订单金额
        private long createTime;//下单时间
        /**
         * Defaults to false, so a fresh list starts with no order selected.
         */
        private boolean isselected;

        public String getOrderId() {
            return orderId;
        }

        public double getOrderAmt() {
            return orderAmt;
        }

        public long getCreateTime() {
            return createTime;
        }

        public boolean isselected() {
            return isselected;
        }

        public void setIsselected(boolean isselected) {
            this.isselected = isselected;
        }
    }
}
