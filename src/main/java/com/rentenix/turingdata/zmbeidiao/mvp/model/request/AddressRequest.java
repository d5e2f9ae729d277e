/*
 * Holds one id. getId() returns "" while the id is unset or set to null.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

/**
 * Carries one id: an address to delete, or the parent division whose children are listed.
 */
public class AddressRequest extends TokenRequest {
    private String id;//地址id或上级区划id

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
