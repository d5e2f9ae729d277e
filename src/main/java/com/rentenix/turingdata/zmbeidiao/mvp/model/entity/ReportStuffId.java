/*
 * Pairs a reportStuffId with an imageUrl, both Strings, through plain getters and setters that
 * keep the values exactly as given.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

public class ReportStuffId {

    private String reportStuffId;
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getReportStuffId() {
        return reportStuffId;
    }

    public void setReportStuffId(String reportStuffId) {
        this.reportStuffId = reportStuffId;
    }
}
