/*
 * Common base for the request bodies: it carries a channel id, a terminal type and device details
 * that every subclass inherits, plus a signature. The device values come from android.os.Build and
 * AndroidUtils in field initializers, so they are read afresh each time an instance is
 * constructed, and BaseApplication.getContext() must be usable at that moment. Only the signature
 * can change afterwards, since the other fields have getters but no setters, and every getter
 * turns null into an empty string.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

import android.os.Build;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.util.AndroidUtils;

import java.io.Serializable;

/**
 * Implementing Serializable here makes every subclass serializable too, as long as its own fields
 * are.
 */
public class BaseRequest implements Serializable {
    //渠道号标识
    private String chnlId = "2";

    //终端类型
    private String terType = "6";

    //终端版本号
    private String terVer = Build.VERSION.SDK;

    //终端设备标识
    private String devId = AndroidUtils.getDeviceId(BaseApplication.getContext());

    //设备名称
    private String devName = Build.BRAND;

    //操作系统版本号
    private String osVer = AndroidUtils.getAppVersionName(BaseApplication.getContext());

    //设备型号
    private String devMode = Build.MODEL;

    //签名
    private String sign = "";

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getChnlId() {
        return chnlId == null ? "" : chnlId;
    }


    public String getTerType() {
        return terType == null ? "" : terType;
    }


    public String getTerVer() {
        return terVer == null ? "" : terVer;
    }


    public String getDevId() {
        return devId == null ? "" : devId;
    }

    public String getDevName() {
        return devName == null ? "" : devName;
    }

    public String getOsVer() {
        return osVer == null ? "" : osVer;
    }

    public String getDevMode() {
        return devMode == null ? "" : devMode;
    }

    @Override
    public String toString() {
        return "BaseRequest{" +
                "chnlId='" + chnlId + '\'' +
                ", terType='" + terType + '\'' +
                ", terVer='" + terVer + '\'' +
                ", devId='" + devId + '\'' +
                ", devName='" + devName + '\'' +
                ", osVer='" + osVer + '\'' +
                ", devMode='" + devMode + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
