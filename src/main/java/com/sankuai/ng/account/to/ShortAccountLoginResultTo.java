/*
 * Result of a short-account login, holding the business account id and the token returned for it.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class ShortAccountLoginResultTo {
    private int bizAcctId;
    private String token;

    public int getBizAcctId() {
        return bizAcctId;
    }

    public void setBizAcctId(int bizAcctId) {
        this.bizAcctId = bizAcctId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Only setToken returns this for chaining. toString masks the token under the label
     * accessToken.
     */
    public ShortAccountLoginResultTo setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String toString() {
        return "ShortAccountLoginResultTo{" +
                "bizAcctId=" + bizAcctId +
                ", accessToken='" + (token == null ? null : "***") + '\'' +
                '}';
    }
}
