/*
 * Adds a report id to a token-carrying request; getReportId gives "" until an id is set.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class ReportIdRequest extends TokenRequest {
    private String reportId;//报告id

    public String getReportId() {
        return reportId == null ? "" : reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }
}
