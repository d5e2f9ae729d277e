/*
 * Adds a material id to an AuthTypeRequest; a null stuffId is read back as "".
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class StuffIdRequest extends AuthTypeRequest {
    private String stuffId;//授权材料id

    public String getStuffId() {
        return stuffId == null ? "" : stuffId;
    }

    public void setStuffId(String stuffId) {
        this.stuffId = stuffId;
    }
}
