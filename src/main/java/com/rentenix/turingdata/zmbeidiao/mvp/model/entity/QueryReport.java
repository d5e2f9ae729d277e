/*
 * Result of a report query: report id, total cost, counts of successful and failed queries, and a
 * list for each. Successful entries are typed SuccQueryListBean, each pairing an item name with
 * its own cost. The failed list is an untyped List<?>, so its elements can be read only as Object.
 * All values are Strings or lists, stored and returned as given.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

import java.util.List;

public class QueryReport {

    private String reportId;
    private String queryCost;
    /**
     * The counts are Strings and are never checked against the sizes of the lists below, so parse
     * them before comparing.
     */
    private String succQueryNum;
    private String failQueryNum;
    private List<SuccQueryListBean> succQueryList;
    /**
     * A List<?> accepts only null through add, so build a typed list elsewhere and hand it to the
     * setter.
     */
    private List<?> failQueryList;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getQueryCost() {
        return queryCost;
    }

    public void setQueryCost(String queryCost) {
        this.queryCost = queryCost;
    }

    public String getSuccQueryNum() {
        return succQueryNum;
    }

    public void setSuccQueryNum(String succQueryNum) {
        this.succQueryNum = succQueryNum;
    }

    public String getFailQueryNum() {
        return failQueryNum;
    }

    public void setFailQueryNum(String failQueryNum) {
        this.failQueryNum = failQueryNum;
    }

    public List<SuccQueryListBean> getSuccQueryList() {
        return succQueryList;
    }

    public void setSuccQueryList(List<SuccQueryListBean> succQueryList) {
        this.succQueryList = succQueryList;
    }

    public List<?> getFailQueryList() {
        return failQueryList;
    }

    public void setFailQueryList(List<?> failQueryList) {
        this.failQueryList = failQueryList;
    }

    /**
     * The class is static, so it can be created without a QueryReport instance; its queryCost is
     * the cost of this one item, not the report total.
     */
    public static class SuccQueryListBean {

        private String itemName;
        private String queryCost;

        public String getQueryCost() {
            return queryCost;
        }

        public void setQueryCost(String queryCost) {
            this.queryCost = queryCost;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
