/*
 * One package. Only activityName can be changed, and hot is false when absent.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

/**
 * One recharge package. hot marks a package shown with the hot badge.
 */
public class RechargeList {
    private String activityName;//充值活动名称
    /**
     * The amount stays a String, for example "100". Parse it before doing arithmetic.
     */
    private String rechargeAmt;//充值金额
    private boolean hot;//是否热门

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getRechargeAmt() {
        return rechargeAmt;
    }

    public boolean isHot() {
        return hot;
    }
}
