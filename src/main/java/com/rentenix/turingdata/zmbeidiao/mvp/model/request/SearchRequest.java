/*
 * A paged request carrying one search keyword; getKw hands back "" rather than null.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class SearchRequest extends BasePageRequest {
    private String kw;//搜索关键字

    public String getKw() {
        return kw == null ? "" : kw;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }
}
