/*
 * Paging base for the list requests. pageSize has a default; pageNo does not.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

/**
 * A paged request. pageSize is 10 unless a caller sets it.
 */
public class BasePageRequest extends TokenRequest {
    private String pageNo;//页码
    private String pageSize = "10";//每页条数

    public String getPageNo() {
        return pageNo == null ? "" : pageNo;
    }

    /**
     * Example: setPageNo("2") with the default asks for page "2" with pageSize "10". Calling
     * setPageSize(null) makes getPageSize() return "".
     */
    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize == null ? "" : pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
