/*
 * Report order row. Most fields are read-only; status and authType have setters so a row can be
 * updated in place.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

/**
 * One report order. status "1" pending, "2" urged, "3" cancelled, "4" done; authType "2" online,
 * "3" offline. createTime is epoch millis held as a String. metaInput is JSON text with the
 * candidate's name, idNo, mobile and position.
 */
public class Report {
    private String id;//报告id
    private String orderAmt;//订单金额
    /**
     * The codes are Strings. Compare with equals, e.g. "4".equals(getStatus()).
     */
    private String status;//报告状态
    private String authType;//授权方式
    private String authStuffStatus;//授权材料状态
    /**
     * Parse with Long.parseLong before formatting. Null or non-numeric text throws
     * NumberFormatException.
     */
    private String createTime;//创建时间
    private String tplName;//模板名称
    private String name;//姓名
    private String idNo;//身份证号
    private String mobile;//手机号
    private String position;//职位
    /**
     * Raw JSON text that is not parsed here. Read its keys with a JSON parser.
     */
    private String metaInput;//输入项

    public String getId() {
        return id;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthStuffStatus() {
        return authStuffStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTplName() {
        return tplName;
    }

    public String getName() {
        return name;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPosition() {
        return position;
    }

    public String getMetaInput() {
        return metaInput;
    }
}
