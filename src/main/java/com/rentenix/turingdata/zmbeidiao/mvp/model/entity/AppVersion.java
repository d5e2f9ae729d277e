/*
 * Read-only answer to a version check. No field has a setter.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

/**
 * Latest app version. isCompulsory "1" forces the update; versionNo is a number held as a String
 * and compared with the installed versionCode.
 */
public class AppVersion {

    /**
     * Held as text, so test it with "1".equals(isCompulsory), which is also false for null.
     */
    private String isCompulsory;//是否强制更新
    /**
     * Parse it before comparing. Integer.parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private String versionNo;//版本号
    private String updateDesc;//更新说明
    private String instPkgName;//安装包名称

    public String getIsCompulsory() {
        return isCompulsory;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public String getInstPkgName() {
        return instPkgName;
    }
}
