/*
 * Holds certType only. The image itself is not a field here.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

/**
 * Sent with a certificate image: certType "1" ID card front, "2" back, "3" business licence.
 */
public class CertRequest extends TokenRequest {
    private String certType;//证件类型

    /**
     * Returns "" until certType is set.
     */
    public String getCertType() {
        return certType == null ? "" : certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }
}
