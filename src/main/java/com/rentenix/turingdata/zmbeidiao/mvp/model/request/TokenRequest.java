/*
 * Base for token-bearing requests. The field initializer reads the stored token once per instance,
 * and since there is no setter, a built request keeps that value even if the stored token later
 * changes.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.util.SharedPrefUtils;

/**
 * A request sent on behalf of the logged-in user. The token is read from SharedPrefs "token" when
 * the request is built, so a request made before login carries "".
 */
public class TokenRequest extends BaseRequest {

    //登录令牌
    private String token = SharedPrefUtils.getString(BaseApplication.getContext(), "token", "");

    public String getToken() {
        return token == null ? "" : token;
    }
}
