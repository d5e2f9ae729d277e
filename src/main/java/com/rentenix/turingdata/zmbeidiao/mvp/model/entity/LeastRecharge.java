/*
 * Holds the minimum recharge amount as a String, exactly as received, behind a plain getter and
 * setter, so callers must parse it before comparing amounts.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

public class LeastRecharge {

    private String leastRechargeMoney; //最低充值额度

    public String getLeastRechargeMoney() {
        return leastRechargeMoney;
    }

    public void setLeastRechargeMoney(String leastRechargeMoney) {
        this.leastRechargeMoney = leastRechargeMoney;
    }
}
