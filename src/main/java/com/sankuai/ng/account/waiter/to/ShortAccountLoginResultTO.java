/*
 * Result of a short-account login holding the account id and its token.
 */
package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class ShortAccountLoginResultTO {
    /**
     * 目前登录的会员id
     */
    private int bizAcctId;

    /**
     * 登录凭证token,后续相关接口调用需要传递
     */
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
     * Only this setter returns this; setBizAcctId returns void, so it cannot start or continue a
     * chain.
     */
    public ShortAccountLoginResultTO setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String toString() {
        // The token is masked: the text shows *** when it is set and null when it is not, never
        // the token itself.
        return "ShortAccountLoginResultTO{" +
                "bizAcctId=" + bizAcctId +
                ", accessToken='" + (token == null ? null : "***") + '\'' +
                '}';
    }
}
