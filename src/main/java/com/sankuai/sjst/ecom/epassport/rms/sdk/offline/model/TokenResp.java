/*
 * Result of an operation that yields a token: a success flag that starts false and the token
 * string, created by build() and filled by chained setters.
 */
package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model;

import com.google.common.base.MoreObjects;

public class TokenResp {
    /**
     * 是否成功，true:成功；false:失败
     */
    private boolean isSuccess = false;
    /**
     * token
     */
    private String token;

    private TokenResp() {
    }

    public static TokenResp build() {
        return new TokenResp();
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public TokenResp setSuccess(boolean success) {
        isSuccess = success;
        return this;
    }

    public String getToken() {
        return token;
    }

    public TokenResp setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String toString() {
        // Prints the token in full, unlike the request classes, which mask their passwords;
        // AccountUtil.maskString is the helper that hides a token's last four characters.
        return MoreObjects.toStringHelper(this)
                .add("isSuccess", isSuccess)
                .add("token", token)
                .toString();
    }
}
