/*
 * Records a login token and account id together with the time they were cached.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * <p>账户Cache信息</p>
 */
@Keep
public class CacheUserTO {
    public String loginToken;
    public int accountId;
    public long lastLoginTime;

    @Override
    public String toString() {
        // Prints lastLoginTime under the label loginTime.
        return "CacheUserTO{" +
                "loginToken='" + loginToken + '\'' +
                ", accountId=" + accountId +
                ", loginTime=" + lastLoginTime +
                '}';
    }

    /**
     * Stamps lastLoginTime with the current wall-clock time in epoch milliseconds, so each call
     * gets a fresh time even for the same token.
     */
    public static CacheUserTO create(String loginToken, int accountId) {
        CacheUserTO to = new CacheUserTO();
        to.accountId = accountId;
        to.loginToken = loginToken;
        to.lastLoginTime = System.currentTimeMillis();
        return to;
    }
}
