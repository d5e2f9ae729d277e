/*
 * Request that starts a collection task. Which of the six fields matter depends on spiderCate, and
 * any field left unset reads as "" through its getter.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

/**
 * Starts a data-collection task. spiderCate is jd, taobao, mobile or report_mobile.
 */
public class PythonRequest extends TokenRequest {
    /**
     * A plain String, so this class does not reject an unrecognised value.
     */
    private String spiderCate;//采集类型
    private String identityNo;//身份证号
    private String name;//姓名
    /**
     * Stored as a plain String and returned as-is by getPassword().
     */
    private String password;//密码
    private String userName;//账号
    /**
     * Separate from identityNo and userName. It reads as "" until set.
     */
    private String uid;//报告uid

    public String getSpiderCate() {
        return spiderCate == null ? "" : spiderCate;
    }

    public void setSpiderCate(String spiderCate) {
        this.spiderCate = spiderCate;
    }

    public String getIdentityNo() {
        return identityNo == null ? "" : identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
