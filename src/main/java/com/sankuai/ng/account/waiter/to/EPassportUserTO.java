/*
 * Result of a remote login: the logged-in account id and its access token.
 */
package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * @Description 远程登录返回的对象
 *
 */
@Keep
public class EPassportUserTO {

    /**
     * 目前登录的会员id
     */
    private int bizAcctId;

    /**
     * 登录凭证token,后续相关接口调用需要传递
     */
    private String accessToken;

    public int getBizAcctId() {
        return bizAcctId;
    }

    /**
     * Both setters return this, so the two values can be set in one chain, for example new
     * EPassportUserTO().setBizAcctId(id).setAccessToken(token).
     */
    public EPassportUserTO setBizAcctId(int bizAcctId) {
        this.bizAcctId = bizAcctId;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public EPassportUserTO setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    @Override
    public String toString() {
        return "EPassportUserTO{" +
                "bizAcctId=" + bizAcctId +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
